/*
 * Lets Dagger's Android injection fill the fields of a given BaseActivity by binding a dedicated
 * subcomponent's factory into the class-keyed injector map. The subcomponent brings no modules and
 * no scope.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.ui.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent.class
)
public abstract class AppModule_BaseActivity$QrScreen_v1_2_0_originRelease {
  private AppModule_BaseActivity$QrScreen_v1_2_0_originRelease() {}

  /**
   * BaseActivity.class is the map key; a dispatching injector uses it to choose this factory for
   * an instance of exactly that class.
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
