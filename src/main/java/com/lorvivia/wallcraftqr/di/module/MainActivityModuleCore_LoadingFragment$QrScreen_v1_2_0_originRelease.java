/*
 * Supplies LoadingFragment's injector: Dagger puts the nested Factory into a map keyed by the
 * fragment class, and the subcomponent returned by create fills the fragment's injected fields.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoadingFragmentFactory(
      LoadingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    /**
     * Dagger implements this interface; the inherited create takes the fragment instance and
     * returns the AndroidInjector whose inject call performs the injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingFragment> {}
  }
}
