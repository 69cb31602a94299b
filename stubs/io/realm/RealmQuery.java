// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions and sorts on the model's fields, run against the rows when a find is called. A field
 * the model lacks, or a value of the wrong kind, throws IllegalArgumentException, as Realm does.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ColumnInfo columnInfo;
    private final List<Predicate<Row>> conditions = new ArrayList<>();
    private final List<Comparator<Row>> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        boolean integerField = isInteger(columnInfo.getField(fieldName).getType());
        if (value != null && integerField != value instanceof Number) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch.");
        }
        // Int and Long fields are both integer columns, compared by value.
        conditions.add(row -> {
            Object stored = row.get(fieldName);
            return stored instanceof Number && value instanceof Number
                    ? ((Number) stored).longValue() == ((Number) value).longValue()
                    : Objects.equals(stored, value);
        });
        return this;
    }

    /** Sorts are applied in the order given, each one stable; nulls come first in ascending order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        columnInfo.getField(fieldName);
        @SuppressWarnings("unchecked") Comparator<Row> comparator = Comparator.comparing(
                row -> (Comparable<Object>) row.get(fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
        sorts.add(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    public E findFirst() {
        List<Map.Entry<Object, Row>> matches = matches();
        return matches.isEmpty() ? null : realm.read(clazz, matches.get(0).getValue());
    }

    /** The largest value of an integer field, null when nothing matches. */
    public Number max(String fieldName) {
        if (!isInteger(columnInfo.getField(fieldName).getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch.");
        }
        Long max = null;
        for (Map.Entry<Object, Row> match : matches()) {
            Number value = (Number) match.getValue().get(fieldName);
            if (value != null && (max == null || value.longValue() > max)) {
                max = value.longValue();
            }
        }
        return max;
    }

    public long count() {
        return matches().size();
    }

    private List<Map.Entry<Object, Row>> matches() {
        realm.checkIfValid();
        List<Map.Entry<Object, Row>> matches = new ArrayList<>();
        for (Map.Entry<Object, Row> entry : realm.table(clazz).entrySet()) {
            if (conditions.stream().allMatch(condition -> condition.test(entry.getValue()))) {
                matches.add(entry);
            }
        }
        for (Comparator<Row> sort : sorts) {
            matches.sort((a, b) -> sort.compare(a.getValue(), b.getValue()));
        }
        return matches;
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == long.class || type == Integer.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }
}
