/*
 * Registers a subcomponent for LoadingFragment: a lookup by the fragment's runtime class yields
 * the bound Factory, and the subcomponent it creates injects that fragment's members.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets any component that installs this module provide the Factory
 * consumed by the Binds method below.
 */
@dagger.Module(subcomponents = MainActivityModuleCore_LoadingFragment$app_originRelease.LoadingFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_LoadingFragment$app_originRelease {
  private MainActivityModuleCore_LoadingFragment$app_originRelease() {}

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
