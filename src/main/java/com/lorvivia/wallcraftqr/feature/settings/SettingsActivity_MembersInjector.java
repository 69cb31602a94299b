/*
 * Injects SettingsActivity with the Android injector expected by its DaggerAppCompatActivity base
 * and with the Preference held in its pref field. injectMembers reads each provider once per call,
 * in base-then-subclass order. injectPref is a standalone setter for that single field.
 */
package com.lorvivia.wallcraftqr.feature.settings;

import com.lorvivia.wallcraftqr.lib.preference.Preference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is called preferenceProvider, but its value lands in the field named pref, as
    // the annotation below records.
    injectPref(instance, preferenceProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.settings.SettingsActivity.pref")
  public static void injectPref(SettingsActivity instance, Preference pref) {
    // Writes the field directly with no null check, so the field must be reachable from this
    // package.
    instance.pref = pref;
  }
}
