// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
// It keeps its data in memory: one store per configuration name, shared by every instance on every
// thread; objects kept by class and primary key; copies in, copies out.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Realm is confined to the thread that opened it; the same thread gets the same instance back
 * until it is closed as often as it was opened. Writes happen in a transaction, on a copy of the
 * tables that commit publishes and cancel drops; other threads read the last committed tables.
 */
public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static RealmConfiguration defaultConfiguration;

    final RealmCache.Store store;
    int references;
    private final RealmConfiguration configuration;
    private final RealmSchema schema;
    private final Thread thread = Thread.currentThread();
    private boolean closed;
    /** The tables being written, null outside a transaction. */
    private Map<Class<?>, LinkedHashMap<Object, Row>> transaction;

    Realm(RealmConfiguration configuration, RealmCache.Store store) {
        this.configuration = configuration;
        this.store = store;
        this.schema = new RealmSchema(store.columnInfos);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException(applicationContext == null
                    ? "Call `Realm.init(Context)` before calling this method."
                    : "Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return RealmCache.getInstance(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        if (transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getRealmFileName());
        }
        store.writeLock.lock();
        transaction = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Row>> table : store.tables.entrySet()) {
            transaction.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
        }
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        store.tables = transaction;
        endTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        endTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return transaction != null;
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        getSchemaMediator().insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        getSchemaMediator().insertOrUpdate(this, objects);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        schema.getColumnInfo(clazz);
        writableTable(clazz).clear();
    }

    @Override
    public void close() {
        if (!closed) {
            checkIfValid();
        }
        RealmCache.release(this);
    }

    public boolean isClosed() {
        return closed;
    }

    /** The last close drops a transaction left open. */
    void doClose() {
        if (transaction != null) {
            endTransaction();
        }
        closed = true;
    }

    private void endTransaction() {
        transaction = null;
        store.writeLock.unlock();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkIfInTransaction() {
        if (transaction == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    RealmProxyMediator getSchemaMediator() {
        return configuration.getSchemaMediator();
    }

    /** The rows of clazz by primary key: this thread's transaction if one is open, else the last commit. */
    Map<Object, Row> table(Class<?> clazz) {
        Map<Class<?>, LinkedHashMap<Object, Row>> tables = transaction != null ? transaction : store.tables;
        Map<Object, Row> table = tables.get(clazz);
        return table != null ? table : Collections.emptyMap();
    }

    Map<Object, Row> writableTable(Class<?> clazz) {
        checkIfValid();
        checkIfInTransaction();
        return transaction.computeIfAbsent(clazz, key -> new LinkedHashMap<>());
    }

    // The shared work of the proxies (RealmObject's statics) and of queries.

    static Class<? extends RealmModel> modelClass(RealmModel object) {
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>)
                (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
        return clazz;
    }

    /**
     * Stores a copy of object under its primary key, replacing the row there when update is set;
     * the objects it links to are written through the mediator and linked by their keys.
     */
    void write(RealmModel object, Map<RealmModel, Long> cache, boolean update) {
        if (cache.containsKey(object)) {
            return;
        }
        cache.put(object, (long) cache.size());
        OsObjectSchemaInfo info = schema.getColumnInfo(modelClass(object)).getObjectSchemaInfo();
        Map<String, Object> values = new HashMap<>();
        for (Field field : info.getFields()) {
            values.put(field.getName(), toStored(get(field, object), cache, update));
        }
        // A class without a primary key gets a key of its own for each row.
        Object key = info.getPrimaryKey() != null ? values.get(info.getPrimaryKey().getName()) : new Object();
        Map<Object, Row> table = writableTable(info.getModelClass());
        if (!update && table.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        table.put(key, new Row(values));
    }

    private Object toStored(Object value, Map<RealmModel, Long> cache, boolean update) {
        if (value instanceof RealmModel) {
            RealmModel link = (RealmModel) value;
            if (update) {
                getSchemaMediator().insertOrUpdate(this, link, cache);
            } else {
                getSchemaMediator().insert(this, link, cache);
            }
            return primaryKey(link);
        } else if (value instanceof RealmList) {
            List<Object> list = new ArrayList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(toStored(element, cache, update));
            }
            return list;
        } else if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    private Object primaryKey(RealmModel object) {
        Field key = schema.getColumnInfo(modelClass(object)).getObjectSchemaInfo().getPrimaryKey();
        if (key == null) {
            throw new IllegalArgumentException("Links need a primary key in " + modelClass(object).getSimpleName());
        }
        return get(key, object);
    }

    /** A new proxy holding a copy of the row, made through the mediator. */
    <E extends RealmModel> E read(Class<E> clazz, Row row) {
        return getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), false, Collections.emptyList());
    }

    /** Fills a proxy the mediator is making from its row; links are read from their tables. */
    void fill(RealmModel proxy, Row row, ColumnInfo columnInfo) {
        for (Field field : columnInfo.getObjectSchemaInfo().getFields()) {
            set(field, proxy, fromStored(field.getGenericType(), row.get(field.getName())));
        }
    }

    private Object fromStored(Type type, Object stored) {
        Class<?> raw = rawClass(type);
        if (RealmModel.class.isAssignableFrom(raw)) {
            Row row = stored != null ? table(raw).get(stored) : null;
            // A deleted object reads as a null link, as Realm clears links to it.
            return row != null ? read(raw.asSubclass(RealmModel.class), row) : null;
        } else if (raw == RealmList.class) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            boolean links = RealmModel.class.isAssignableFrom(rawClass(elementType));
            RealmList<Object> list = new RealmList<>();
            if (stored != null) {
                for (Object element : (List<?>) stored) {
                    Object value = fromStored(elementType, element);
                    if (value != null || !links) {
                        list.add(value);
                    }
                }
            }
            return list;
        } else if (stored instanceof Date) {
            return new Date(((Date) stored).getTime());
        }
        return stored;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return (Class<?>) type;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
