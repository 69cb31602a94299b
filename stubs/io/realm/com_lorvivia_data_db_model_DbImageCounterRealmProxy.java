// Stand-in for the proxy Realm's annotation processor makes for DbImageCounter (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbImageCounter;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbImageCounterRealmProxy extends DbImageCounter implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbImageCounterRealmProxy() {
        injectObjectContext(this);
    }

    static DbImageCounterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbImageCounterColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbImageCounter.class);
    }
}
