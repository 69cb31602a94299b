// Stand-in for the column info Realm's annotation processor makes for DbTask (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbTaskColumnInfo extends ColumnInfo {

    DbTaskColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbTask", schemaInfo);
    }
}
