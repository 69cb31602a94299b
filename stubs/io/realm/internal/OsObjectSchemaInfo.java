// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only:
// the schema of one model class, read from its fields by reflection.
package io.realm.internal;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every instance field of the model class is a column, as Realm stores it; the field marked
 * {@link PrimaryKey} is the key.
 */
public final class OsObjectSchemaInfo {
    private final Class<? extends RealmModel> modelClass;
    private final Map<String, Field> fields = new LinkedHashMap<>();
    private Field primaryKey;

    public OsObjectSchemaInfo(Class<? extends RealmModel> modelClass) {
        this.modelClass = modelClass;
        for (Field field : modelClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            fields.put(field.getName(), field);
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = field;
            }
        }
    }

    public String getClassName() {
        return modelClass.getSimpleName();
    }

    public Class<? extends RealmModel> getModelClass() {
        return modelClass;
    }

    public Collection<Field> getFields() {
        return fields.values();
    }

    /** Null when the class has no such field. */
    public Field getField(String name) {
        return fields.get(name);
    }

    /** Null when the class has no primary key. */
    public Field getPrimaryKey() {
        return primaryKey;
    }
}
