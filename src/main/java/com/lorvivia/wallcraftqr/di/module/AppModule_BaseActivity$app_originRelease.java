/*
 * Binds a subcomponent factory into the class-keyed injector map so that a BaseActivity instance
 * can have its members injected. The subcomponent declares no modules and no scope of its own.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.ui.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_BaseActivity$app_originRelease.BaseActivitySubcomponent.class
)
public abstract class AppModule_BaseActivity$app_originRelease {
  private AppModule_BaseActivity$app_originRelease() {}

  /**
   * The lookup uses BaseActivity.class exactly, so only instances of that precise class reach this
   * factory.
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
