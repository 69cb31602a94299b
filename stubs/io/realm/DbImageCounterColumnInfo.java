// Stand-in for the column info Realm's annotation processor makes for DbImageCounter (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbImageCounterColumnInfo extends ColumnInfo {

    DbImageCounterColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbImageCounter", schemaInfo);
    }
}
