/*
 * Supplies FullscreenManager, which needs no dependencies. create() therefore returns a single
 * factory held in InstanceHolder, made when that class is first loaded, and each get() still
 * builds a new FullscreenManager.
 */
package com.lorvivia.wallcraftqr.lib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullscreenManager_Factory implements Factory<FullscreenManager> {
  @Override
  public FullscreenManager get() {
    return newInstance();
  }

  public static FullscreenManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullscreenManager newInstance() {
    return new FullscreenManager();
  }

  public static final class InstanceHolder {
    public static final FullscreenManager_Factory INSTANCE = new FullscreenManager_Factory();

    private InstanceHolder() {}
  }
}
