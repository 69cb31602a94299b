/*
 * Connects InstallerActivity to Dagger's Android injection. A subcomponent factory is bound into
 * the class-keyed injector map, and the subcomponent installs InstallerModule under the
 * PerActivity scope.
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
  subcomponents = AppModule_InstallerActivity$QrScreen_v1_0_01_originRelease.InstallerActivitySubcomponent.class
)
public abstract class AppModule_InstallerActivity$QrScreen_v1_0_01_originRelease {
  private AppModule_InstallerActivity$QrScreen_v1_0_01_originRelease() {}

  /**
   * A dispatching injector given an InstallerActivity looks up this factory by that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(InstallerActivity.class)
  public abstract AndroidInjector.Factory<?> bindInstallerActivityInjector(
      InstallerActivitySubcomponent.Factory builder);

  /**
   * Each inject call creates a new subcomponent, so PerActivity-scoped bindings from
   * InstallerModule are shared within one activity's injection and never across activities.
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
