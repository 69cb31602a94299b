/*
 * Lets Dagger inject LoadingFragment: the map entry keyed by the fragment's class resolves to the
 * nested Factory, and the subcomponent it creates lists no modules, so it resolves only bindings
 * from enclosing components plus the fragment itself.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_LoadingFragment$QrScreen_v1_0_01_originRelease.LoadingFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_LoadingFragment$QrScreen_v1_0_01_originRelease {
  private MainActivityModuleCore_LoadingFragment$QrScreen_v1_0_01_originRelease() {}

  /**
   * Placing the Factory under LoadingFragment.class is what a class-keyed injection lookup for
   * that fragment finds.
   */
  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoadingFragmentFactory(
      LoadingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingFragment> {}
  }
}
