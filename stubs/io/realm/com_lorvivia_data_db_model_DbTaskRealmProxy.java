// Stand-in for the proxy Realm's annotation processor makes for DbTask (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbTask;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbTaskRealmProxy extends DbTask implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbTaskRealmProxy() {
        injectObjectContext(this);
    }

    static DbTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbTaskColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbTask.class);
    }
}
