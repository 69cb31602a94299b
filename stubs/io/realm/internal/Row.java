// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only:
// one stored row, kept in memory.
package io.realm.internal;

import java.util.Collections;
import java.util.Map;

/**
 * The stored values of one object, by field name. A link holds the primary key of the linked
 * object, a list holds a list of values or keys. A write replaces the whole row, so a row read by
 * another thread is never changed under it.
 */
public final class Row {
    private final Map<String, Object> values;

    public Row(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public Object get(String fieldName) {
        return values.get(fieldName);
    }
}
