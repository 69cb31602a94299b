/*
 * Fills LoadingFragment's two fields: the Android injector used by the DaggerFragment base, then
 * the router. Both come from their providers on every injectMembers call, and injectRouter can be
 * called alone to set only the router.
 */
package com.lorvivia.wallcraftqr.feature.loading;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Router> routerProvider;

  public LoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    return new LoadingFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    // The base-class injector is set before the fragment's own router field, keeping
    // superclass-first order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.loading.LoadingFragment.router")
  public static void injectRouter(LoadingFragment instance, Router router) {
    // Assigns the router field directly, so the field needs non-private visibility. Nothing here
    // checks for null.
    instance.router = router;
  }
}
