/*
 * Fills the injected fields of a TermsPrivacyFragment. injectMembers takes an Android injector and
 * a router from the two providers stored at construction. The injector is written through the
 * DaggerFragment_MembersInjector helper and the router through injectRouter.
 */
package com.lorvivia.wallcraftqr.feature.termsprivacy;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TermsPrivacyFragment_MembersInjector implements MembersInjector<TermsPrivacyFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Router> routerProvider;

  public TermsPrivacyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TermsPrivacyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    return new TermsPrivacyFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(TermsPrivacyFragment instance) {
    // Values are fetched only at this point, the base-class injector before the router. If the
    // first get() throws, the router is never assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment.router")
  public static void injectRouter(TermsPrivacyFragment instance, Router router) {
    // Writes the field directly, so TermsPrivacyFragment.router must stay visible to this package
    // for this line to compile.
    instance.router = router;
  }
}
