// Stand-in for the column info Realm's annotation processor makes for DbShuffleKey (Realm's native library
// runs on Android only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

final class DbShuffleKeyColumnInfo extends ColumnInfo {

    DbShuffleKeyColumnInfo(OsSchemaInfo schemaInfo) {
        super("DbShuffleKey", schemaInfo);
    }
}
