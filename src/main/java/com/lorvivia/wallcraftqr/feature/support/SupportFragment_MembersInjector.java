/*
 * Fills the injected fields of a SupportFragment. injectMembers takes an Android injector and a
 * router from the providers stored at construction and writes them in. The injector goes through
 * the DaggerFragment_MembersInjector helper and the router through injectRouter.
 */
package com.lorvivia.wallcraftqr.feature.support;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Router> routerProvider;

  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    return new SupportFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Providers are queried only here, once per injectMembers call. The base-class field is set
    // before the router, and a throwing get() leaves the router unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.support.SupportFragment.router")
  public static void injectRouter(SupportFragment instance, Router router) {
    // Direct field write from this package, so SupportFragment.router cannot be private.
    instance.router = router;
  }
}
