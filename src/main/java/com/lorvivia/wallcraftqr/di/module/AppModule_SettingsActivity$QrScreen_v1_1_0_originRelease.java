/*
 * Wires SettingsActivity into Dagger's class-keyed injector lookup: the Factory declared below is
 * placed in the map, and each create call returns a new subcomponent that injects one activity
 * instance.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerActivity;
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_SettingsActivity$QrScreen_v1_1_0_originRelease.SettingsActivitySubcomponent.class)
public abstract class AppModule_SettingsActivity$QrScreen_v1_1_0_originRelease {
  private AppModule_SettingsActivity$QrScreen_v1_1_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindSettingsActivityFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Listing this subcomponent in the module's subcomponents attribute is what lets any component
   * installing this module supply the Factory bound above.
   */
  @PerActivity
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
