// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The base of the model classes. Its protected statics are the one shared implementation of the
 * proxies: each io.realm.com_..._XRealmProxy extends its model X and so inherits them, and the
 * mediator calls them through the proxy's name, as it calls the generated statics of Realm.
 */
public abstract class RealmObject implements RealmModel {

    /** Called by each proxy's constructor: copies in the row the mediator is making it from. */
    protected static void injectObjectContext(RealmModel proxy) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        if (context.row != null) {
            context.realm.fill(proxy, context.row, context.columnInfo);
        }
    }

    protected static void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        realm.write(object, cache, false);
    }

    protected static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            realm.write(objects.next(), cache, false);
        }
    }

    protected static void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        realm.write(object, cache, true);
    }

    protected static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            realm.write(objects.next(), cache, true);
        }
    }

    /** Writes the object and returns the stored object as a proxy. */
    protected static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            @SuppressWarnings("unchecked") E managed = (E) cached;
            return managed;
        }
        realm.write(object, new HashMap<>(), update);
        Field key = columnInfo.getObjectSchemaInfo().getPrimaryKey();
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) columnInfo.getObjectSchemaInfo().getModelClass();
        E managed = realm.read(clazz, realm.table(clazz).get(Realm.get(key, object)));
        cache.put(object, (RealmObjectProxy) managed);
        return managed;
    }

    /**
     * A plain (unmanaged) copy of the object; links deeper than maxDepth are left null. An object
     * reached twice gives one copy.
     */
    protected static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (object == null || currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        if (cached != null && cached.minDepth <= currentDepth) {
            @SuppressWarnings("unchecked") E copy = (E) cached.object;
            return copy;
        }
        Class<? extends RealmModel> clazz = Realm.modelClass(object);
        E copy;
        try {
            @SuppressWarnings("unchecked") E instance = (E) clazz.getDeclaredConstructor().newInstance();
            copy = instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, copy));
        for (Field field : new OsObjectSchemaInfo(clazz).getFields()) {
            Object value = Realm.get(field, object);
            if (value instanceof RealmModel) {
                value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = null;
                if (currentDepth < maxDepth) {
                    list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel
                                ? createDetachedCopy((RealmModel) element, currentDepth + 1, maxDepth, cache) : element);
                    }
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            Realm.set(field, copy, value);
        }
        return copy;
    }

    // Nothing in the app imports JSON into a Realm.

    protected static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("JSON import is not part of the Realm stand-in");
    }

    protected static <E extends RealmModel> E createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON import is not part of the Realm stand-in");
    }
}
