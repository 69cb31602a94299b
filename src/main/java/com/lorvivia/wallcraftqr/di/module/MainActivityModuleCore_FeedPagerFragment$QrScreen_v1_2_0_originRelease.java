/*
 * Provides the injector for WallPagerFragment: at injection time the fragment's class selects the
 * bound Factory, whose create builds a subcomponent carrying WallPagerFragmentModule that then
 * injects the fragment's members.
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

@dagger.Module(subcomponents = MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WallPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallPagerFragmentFactory(
      WallPagerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = WallPagerFragmentModule.class)
  public interface WallPagerFragmentSubcomponent extends AndroidInjector<WallPagerFragment> {
    /**
     * Dagger implements this interface; the inherited create takes the fragment as a bound
     * instance, so bindings from WallPagerFragmentModule can depend on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallPagerFragment> {}
  }
}
