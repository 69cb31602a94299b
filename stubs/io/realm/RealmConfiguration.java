// Stand-in for Realm (io.realm:realm-android-library), whose native library runs on Android only.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/** Realms opened with configurations of the same name share one store in memory. */
public class RealmConfiguration {
    private final String name;
    private final RealmProxyMediator mediator;
    private final long schemaVersion;
    private final boolean inMemory;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        mediator = builder.mediator;
        schemaVersion = builder.schemaVersion;
        inMemory = builder.inMemory;
    }

    public String getRealmFileName() {
        return name;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    RealmProxyMediator getSchemaMediator() {
        return mediator;
    }

    /**
     * Unlike Realm, whose no-argument Builder throws until Realm.init has been called, this stub's
     * Builder works without init.
     */
    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private RealmProxyMediator mediator;
        private long schemaVersion;
        private boolean inMemory;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        /** As Realm does, finds the module's mediator by name: io.realm.[module's simple name]Mediator. */
        public Builder modules(Object module) {
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
            try {
                mediator = (RealmProxyMediator) Class.forName(mediatorName).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find " + mediatorName, e);
            }
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            // The version is stored but, unlike in Realm, no getter returns it and no migration
            // check compares it.
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** The store is dropped when the last Realm of this configuration is closed. */
        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public RealmConfiguration build() {
            // Unlike Realm, which falls back to its default module, this stub throws here when
            // modules was never called.
            if (mediator == null) {
                throw new IllegalStateException("No module given: this stand-in has no default module, call modules(...)");
            }
            return new RealmConfiguration(this);
        }
    }
}
