/*
 * Lets Dagger inject SettingsActivity: a factory map entry keyed by the activity's class leads to
 * the nested subcomponent factory, and the subcomponent it creates fills the activity's injected
 * members.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerActivity;
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_SettingsActivity$QrScreen_v1_0_01_originRelease.SettingsActivitySubcomponent.class)
public abstract class AppModule_SettingsActivity$QrScreen_v1_0_01_originRelease {
  private AppModule_SettingsActivity$QrScreen_v1_0_01_originRelease() {}

  /**
   * Adds the subcomponent factory to the class-keyed map under SettingsActivity.class, so the key
   * must match the runtime class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindSettingsActivityFactory(
      SettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
