/*
 * Registers with Dagger's Android injection a subcomponent that injects members into an existing
 * BaseActivity. Nothing is provided as a new object, and the subcomponent adds no modules of its
 * own.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.ui.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_BaseActivity$QrScreen_v1_0_01_originRelease.BaseActivitySubcomponent.class
)
public abstract class AppModule_BaseActivity$QrScreen_v1_0_01_originRelease {
  private AppModule_BaseActivity$QrScreen_v1_0_01_originRelease() {}

  /**
   * Puts the subcomponent factory into the injector map under BaseActivity.class, so a dispatching
   * injector given a BaseActivity finds it by that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  public abstract AndroidInjector.Factory<?> bindBaseActivityInjector(
      BaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseActivity> {
    }
  }
}
