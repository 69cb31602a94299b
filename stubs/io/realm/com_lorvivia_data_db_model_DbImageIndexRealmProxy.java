// Stand-in for the proxy Realm's annotation processor makes for DbImageIndex (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbImageIndex;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbImageIndexRealmProxy extends DbImageIndex implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbImageIndexRealmProxy() {
        injectObjectContext(this);
    }

    static DbImageIndexColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbImageIndexColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbImageIndex.class);
    }
}
