// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;

    /** Set by the mediator while it makes a proxy; the proxy's constructor reads its row from it. */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    static final class RealmObjectContext {
        Realm realm;
        Row row;
        ColumnInfo columnInfo;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = (Realm) realm;
            this.row = row;
            this.columnInfo = columnInfo;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
        }
    }
}
