/*
 * Fills FeedFragment's injected fields from four providers. The Android injector expected by the
 * DaggerFragment base goes in first, then the view model, preference and router. Each
 * injectMembers call pulls a value from every provider, so any sharing across fragments comes from
 * the providers' own scoping. The static inject methods each write one field and can be called
 * alone to set only that field.
 */
package com.lorvivia.wallcraftqr.feature.categoryfeed;

import com.github.terrakok.cicerone.Router;
import com.lorvivia.wallcraftqr.lib.preference.Preference;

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
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<FeedViewModel> viewModelProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Router> routerProvider;

  public FeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedViewModel> viewModelProvider, Provider<Preference> preferenceProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedViewModel> viewModelProvider, Provider<Preference> preferenceProvider,
      Provider<Router> routerProvider) {
    return new FeedFragment_MembersInjector(androidInjectorProvider, viewModelProvider, preferenceProvider, routerProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // The base class's injector is set before the fragment's own fields, which keeps superclass
    // fields ahead of subclass ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Assigns the field directly, so the field cannot be private. The annotation records the exact
  // field this method targets.
  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment.viewModel")
  public static void injectViewModel(FeedFragment instance, FeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment.preference")
  public static void injectPreference(FeedFragment instance, Preference preference) {
    instance.preference = preference;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment.router")
  public static void injectRouter(FeedFragment instance, Router router) {
    // No null check is made, so whatever the router provider returned is stored as is.
    instance.router = router;
  }
}
