/*
 * Adapts NavigationModule.provideNavigatorHolder to a Factory<NavigatorHolder>. Every get() calls
 * the stored module's method through the static helper. The helper rejects a null result with a
 * NullPointerException.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  public final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * No caching is done here, so each call reaches the module again. Whether the holder is shared
   * depends on the module method.
   */
  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
