/*
 * Adds a MainActivity injector factory to Dagger's class-keyed map of factories, so that a
 * dispatching injector can inject a MainActivity through MainActivitySubcomponent. That
 * subcomponent is scoped with PerActivity and built from MainActivityModule.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.MainActivity;
import com.lorvivia.wallcraftqr.di.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent.class
)
public abstract class AppModule_MainActivity$QrScreen_v1_2_0_originRelease {
  /**
   * The module is abstract and only declares bindings, so it is never instantiated.
   */
  private AppModule_MainActivity$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  public abstract AndroidInjector.Factory<?> bindMainActivityInjector(
      MainActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
    modules = MainActivityModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
