// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only:
// marks the proxy classes, the objects a Realm hands out.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /** A detached copy and the smallest depth it was made at. */
    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
