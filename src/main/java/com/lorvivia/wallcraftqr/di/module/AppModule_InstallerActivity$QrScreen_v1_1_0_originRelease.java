/*
 * Registers a subcomponent that injects an InstallerActivity's members and brings in
 * InstallerModule's bindings. Its factory is placed in the class-keyed injector map for the
 * dispatching injector to find.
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
  subcomponents = AppModule_InstallerActivity$QrScreen_v1_1_0_originRelease.InstallerActivitySubcomponent.class
)
public abstract class AppModule_InstallerActivity$QrScreen_v1_1_0_originRelease {
  private AppModule_InstallerActivity$QrScreen_v1_1_0_originRelease() {}

  /**
   * The map key is InstallerActivity.class, so an instance of exactly that class reaches this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(InstallerActivity.class)
  public abstract AndroidInjector.Factory<?> bindInstallerActivityInjector(
      InstallerActivitySubcomponent.Factory builder);

  /**
   * InstallerModule's bindings are visible only inside this subcomponent, and PerActivity-scoped
   * ones live as long as one subcomponent instance.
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
