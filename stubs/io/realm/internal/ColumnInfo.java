// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only:
// the columns of one model class, shared by the per-class io.realm.XColumnInfo classes.
package io.realm.internal;

import java.lang.reflect.Field;

public abstract class ColumnInfo {
    private final OsObjectSchemaInfo schemaInfo;

    protected ColumnInfo(String className, OsSchemaInfo schemaInfo) {
        this.schemaInfo = schemaInfo.getObjectSchemaInfo(className);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return schemaInfo;
    }

    /** Throws as Realm does when a query names a field the class does not have. */
    public Field getField(String fieldName) {
        Field field = schemaInfo.getField(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + schemaInfo.getClassName() + "'.");
        }
        return field;
    }
}
