/*
 * Binds the factory of an InstallerActivity subcomponent into Dagger's class-keyed injector map.
 * The subcomponent adds InstallerModule and is scoped PerActivity.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerActivity;
import com.lorvivia.wallcraftqr.feature.installer.InstallerActivity;
import com.lorvivia.wallcraftqr.feature.installer.InstallerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_InstallerActivity$app_originRelease.InstallerActivitySubcomponent.class
)
public abstract class AppModule_InstallerActivity$app_originRelease {
  private AppModule_InstallerActivity$app_originRelease() {}

  /**
   * The exact class InstallerActivity.class is the lookup key, so a subclass would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InstallerActivity.class)
  public abstract AndroidInjector.Factory<?> bindInstallerActivityInjector(
      InstallerActivitySubcomponent.Factory builder);

  /**
   * Bindings in InstallerModule resolve only within this subcomponent, and a PerActivity-scoped
   * object is shared only for a single activity's subcomponent.
   */
  @PerActivity
  @Subcomponent(
    modules = InstallerModule.class
  )
  public interface InstallerActivitySubcomponent extends AndroidInjector<InstallerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallerActivity> {
    }
  }
}
