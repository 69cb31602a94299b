// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
package io.realm;

/** Marks the classes a Realm stores. */
public interface RealmModel {
}
