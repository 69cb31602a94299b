/*
 * Adapts NavigationModule.provideRouter to a Factory<Router>. create() wraps a module instance,
 * and every get() calls provideRouter on it through the static helper.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  public final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Each call repeats the module call,
   * with nothing cached.
   */
  public static Router provideRouter(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
