/*
 * Connects LoadingFragment to Dagger's per-class injector lookup; the bound Factory creates a new
 * subcomponent for each injected fragment, which then sets that fragment's members.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_LoadingFragment$QrScreen_v1_1_0_originRelease.LoadingFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_LoadingFragment$QrScreen_v1_1_0_originRelease {
  private MainActivityModuleCore_LoadingFragment$QrScreen_v1_1_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoadingFragmentFactory(
      LoadingFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, this subcomponent resolves the fragment's dependencies from its parent
   * components; PerFragment-scoped bindings are held once per subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingFragment> {}
  }
}
