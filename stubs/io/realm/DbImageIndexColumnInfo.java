// Stand-in for the column info Realm's annotation processor makes for DbImageIndex (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbImageIndexColumnInfo extends ColumnInfo {

    DbImageIndexColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbImageIndex", schemaInfo);
    }
}
