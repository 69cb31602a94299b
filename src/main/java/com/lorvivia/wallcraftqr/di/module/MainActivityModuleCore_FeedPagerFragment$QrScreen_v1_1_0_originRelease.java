/*
 * Wires WallPagerFragment into Dagger's class-keyed injector map; the nested Factory creates a
 * subcomponent that also installs WallPagerFragmentModule, so that module's bindings can be
 * injected into the fragment.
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

@dagger.Module(subcomponents = MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_1_0_originRelease.WallPagerFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_1_0_originRelease {
  private MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_1_0_originRelease() {}

  /**
   * The key must equal the runtime class of the fragment being injected, since the factory map is
   * looked up by exact class; an instance of a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WallPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallPagerFragmentFactory(
      WallPagerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = WallPagerFragmentModule.class)
  public interface WallPagerFragmentSubcomponent extends AndroidInjector<WallPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallPagerFragment> {}
  }
}
