/*
 * Declares a subcomponent for injecting fields of a BaseActivity that already exists, and exposes
 * its factory to Dagger's Android injection map. No bindings beyond those inherited from the
 * parent are added.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.ui.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_BaseActivity$QrScreen_v1_1_0_originRelease.BaseActivitySubcomponent.class
)
public abstract class AppModule_BaseActivity$QrScreen_v1_1_0_originRelease {
  private AppModule_BaseActivity$QrScreen_v1_1_0_originRelease() {}

  /**
   * The class key must match the runtime class exactly, so a subclass of BaseActivity is not
   * served by this entry.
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
