// Stand-in for the proxy Realm's annotation processor makes for DbResolution (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbResolution;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbResolutionRealmProxy extends DbResolution implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbResolutionRealmProxy() {
        injectObjectContext(this);
    }

    static DbResolutionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbResolutionColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbResolution.class);
    }
}
