// Stand-in for the proxy Realm's annotation processor makes for DbImageVariation (Realm's native library runs
// on Android only). The other statics the mediator calls on it are inherited from RealmObject.
package io.realm;

import com.lorvivia.data.db.model.DbImageVariation;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

class com_lorvivia_data_db_model_DbImageVariationRealmProxy extends DbImageVariation implements RealmObjectProxy {

    com_lorvivia_data_db_model_DbImageVariationRealmProxy() {
        injectObjectContext(this);
    }

    static DbImageVariationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbImageVariationColumnInfo(schemaInfo);
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(DbImageVariation.class);
    }
}
