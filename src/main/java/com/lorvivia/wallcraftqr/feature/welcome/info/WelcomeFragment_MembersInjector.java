/*
 * Fills the @Inject fields of a WelcomeFragment. injectMembers first sets the dagger.android
 * injector inherited from DaggerFragment, then pref, then viewModel, taking each value from its
 * Provider at that moment. The static helpers write the fields directly, so pref and viewModel
 * must not be private in WelcomeFragment. create and the constructor only store the three
 * providers.
 */
package com.lorvivia.wallcraftqr.feature.welcome.info;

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
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> prefProvider;

  public final Provider<WelcomeViewModel> viewModelProvider;

  public WelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefProvider, Provider<WelcomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefProvider, Provider<WelcomeViewModel> viewModelProvider) {
    return new WelcomeFragment_MembersInjector(androidInjectorProvider, prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Each call asks every provider again; whether that returns a new object or a shared one
    // depends on the binding's scope, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The signature ties this static writer to WelcomeFragment.pref; injectViewModel below does the
  // same for viewModel.
  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment.pref")
  public static void injectPref(WelcomeFragment instance, Preference pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment.viewModel")
  public static void injectViewModel(WelcomeFragment instance, WelcomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
