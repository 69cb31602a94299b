/*
 * Wires WallLoadingFragment into dagger.android: a subcomponent is declared for it, and its
 * factory goes into the map of injector factories under WallLoadingFragment.class, from which
 * DispatchingAndroidInjector builds a subcomponent per fragment instance.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease() {}

  /**
   * The key must be the fragment's concrete class, because the injector map is searched by the
   * class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WallLoadingFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallLoadingFragmentFactory(
      WallLoadingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface WallLoadingFragmentSubcomponent extends AndroidInjector<WallLoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallLoadingFragment> {}
  }
}
