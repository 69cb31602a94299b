/*
 * Lets Dagger inject WallPagerFragment through a subcomponent: the Factory keyed by the fragment
 * class creates it, and bindings from WallPagerFragmentModule become available to that
 * subcomponent but not to the component above it.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_0_01_originRelease.WallPagerFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_0_01_originRelease {
  private MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_0_01_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WallPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallPagerFragmentFactory(
      WallPagerFragmentSubcomponent.Factory builder);

  /**
   * Installing WallPagerFragmentModule here means each injected fragment gets a new subcomponent,
   * and any PerFragment-scoped binding from that module is held once per fragment.
   */
  @PerFragment
  @Subcomponent(modules = WallPagerFragmentModule.class)
  public interface WallPagerFragmentSubcomponent extends AndroidInjector<WallPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallPagerFragment> {}
  }
}
