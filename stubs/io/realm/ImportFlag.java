// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
// The mediator only passes flags along; none is used here.
package io.realm;

public enum ImportFlag {
}
