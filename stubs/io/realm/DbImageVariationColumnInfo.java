// Stand-in for the column info Realm's annotation processor makes for DbImageVariation (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbImageVariationColumnInfo extends ColumnInfo {

    DbImageVariationColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbImageVariation", schemaInfo);
    }
}
