// Stand-in for the proxy Realm's annotation processor makes for DbShuffleKey (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbShuffleKey;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbShuffleKeyRealmProxy extends DbShuffleKey implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbShuffleKeyRealmProxy() {
        injectObjectContext(this);
    }

    static DbShuffleKeyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbShuffleKeyColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbShuffleKey.class);
    }
}
