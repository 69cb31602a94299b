// Stand-in for the column info Realm's annotation processor makes for DbResolution (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbResolutionColumnInfo extends ColumnInfo {

    DbResolutionColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbResolution", schemaInfo);
    }
}
