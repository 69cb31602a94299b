// Stand-in for the column info Realm's annotation processor makes for DbImage (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbImageColumnInfo extends ColumnInfo {

    DbImageColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbImage", schemaInfo);
    }
}
