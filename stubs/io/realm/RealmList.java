// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only:
// a list field of a model; a Realm stores a copy of it.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
