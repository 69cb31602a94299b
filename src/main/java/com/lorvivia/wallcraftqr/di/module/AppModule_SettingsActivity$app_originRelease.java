/*
 * Gives SettingsActivity its own subcomponent: at injection time the activity's class picks the
 * bound Factory from Dagger's map, and the subcomponent it creates injects that activity.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerActivity;
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_SettingsActivity$app_originRelease.SettingsActivitySubcomponent.class)
public abstract class AppModule_SettingsActivity$app_originRelease {
  private AppModule_SettingsActivity$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindSettingsActivityFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Bindings marked with the PerActivity scope are kept once per created subcomponent, which here
   * means once per injected activity instance.
   */
  @PerActivity
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
