/*
 * Dagger factory for ImageHolder, which needs nothing injected. create hands out one shared
 * factory from InstanceHolder, initialised when first used, while each get() still builds a new
 * ImageHolder.
 */
package com.lorvivia.wallcraftqr.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageHolder_Factory implements Factory<ImageHolder> {
  @Override
  public ImageHolder get() {
    return newInstance();
  }

  public static ImageHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageHolder newInstance() {
    return new ImageHolder();
  }

  public static final class InstanceHolder {
    public static final ImageHolder_Factory INSTANCE = new ImageHolder_Factory();

    private InstanceHolder() {}
  }
}
