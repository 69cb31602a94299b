// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The objects a query found when it ran, each a copy of its row. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object> keys = new ArrayList<>();
    /**
     * Fixed when the query ran, unlike Realm's live results, which change with later writes; this
     * list changes only when its own delete methods are called.
     */
    private final List<E> objects = new ArrayList<>();

    RealmResults(Realm realm, Class<E> clazz, List<Map.Entry<Object, Row>> rows) {
        this.realm = realm;
        this.clazz = clazz;
        for (Map.Entry<Object, Row> row : rows) {
            keys.add(row.getKey());
            objects.add(realm.read(clazz, row.getValue()));
        }
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        Map<Object, Row> table = realm.writableTable(clazz);
        boolean deleted = !keys.isEmpty();
        for (Object key : keys) {
            table.remove(key);
        }
        keys.clear();
        objects.clear();
        return deleted;
    }

    public boolean deleteFirstFromRealm() {
        Map<Object, Row> table = realm.writableTable(clazz);
        if (keys.isEmpty()) {
            return false;
        }
        table.remove(keys.remove(0));
        objects.remove(0);
        return true;
    }
}
