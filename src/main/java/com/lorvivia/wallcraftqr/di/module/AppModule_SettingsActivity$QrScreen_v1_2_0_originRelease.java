/*
 * Supplies the injector for SettingsActivity: Dagger binds the nested Factory into a map keyed by
 * the activity class, and that factory creates a subcomponent whose inject call sets the
 * activity's members.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerActivity;
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent.class)
public abstract class AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease {
  /**
   * The private constructor stops instantiation; the module holds only abstract bindings, so
   * Dagger never needs an instance of it.
   */
  private AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease() {}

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
