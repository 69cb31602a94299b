/*
 * Builds DrawerInteractor objects, which need no dependencies. One factory object is reused
 * through a lazily loaded holder class, while each get() creates a new interactor.
 */
package com.lorvivia.wallcraftqr.drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawerInteractor_Factory implements Factory<DrawerInteractor> {
  @Override
  public DrawerInteractor get() {
    return newInstance();
  }

  public static DrawerInteractor_Factory create() {
    // By Java class-loading rules, the holder's field is set up on first access to InstanceHolder,
    // once and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DrawerInteractor newInstance() {
    return new DrawerInteractor();
  }

  public static final class InstanceHolder {
    public static final DrawerInteractor_Factory INSTANCE = new DrawerInteractor_Factory();

    private InstanceHolder() {}
  }
}
