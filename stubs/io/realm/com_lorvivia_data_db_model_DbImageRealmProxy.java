// Stand-in for the proxy Realm's annotation processor makes for DbImage (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbImage;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbImageRealmProxy extends DbImage implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbImageRealmProxy() {
        injectObjectContext(this);
    }

    static DbImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbImageColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbImage.class);
    }
}
