// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only:
// one store per configuration name, and one counted Realm instance per thread, as Realm keeps them.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmCache {

    /** The committed tables of one configuration name, shared by every thread. */
    static final class Store {
        /** Held from beginTransaction to commit or cancel: one writer at a time. */
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        /** Replaced as a whole on commit, never changed after that. */
        volatile Map<Class<?>, LinkedHashMap<Object, Row>> tables = new HashMap<>();
        private int openInstances;

        Store(RealmProxyMediator mediator) {
            OsSchemaInfo schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
            }
        }
    }

    private static final Map<String, Store> stores = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> threadInstances = ThreadLocal.withInitial(HashMap::new);

    private RealmCache() {
    }

    static Realm getInstance(RealmConfiguration configuration) {
        String name = configuration.getRealmFileName();
        Map<String, Realm> instances = threadInstances.get();
        Realm realm = instances.get(name);
        if (realm == null) {
            Store store;
            synchronized (stores) {
                store = stores.computeIfAbsent(name, key -> new Store(configuration.getSchemaMediator()));
                store.openInstances++;
            }
            realm = new Realm(configuration, store);
            instances.put(name, realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes the thread's instance when its last reference is released. */
    static void release(Realm realm) {
        if (realm.isClosed() || --realm.references > 0) {
            return;
        }
        RealmConfiguration configuration = realm.getConfiguration();
        threadInstances.get().remove(configuration.getRealmFileName());
        realm.doClose();
        synchronized (stores) {
            Store store = realm.store;
            if (--store.openInstances == 0 && configuration.isInMemory()) {
                stores.remove(configuration.getRealmFileName());
            }
        }
    }
}
