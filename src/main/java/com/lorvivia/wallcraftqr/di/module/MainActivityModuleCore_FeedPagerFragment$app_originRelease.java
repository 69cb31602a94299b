/*
 * Registers a subcomponent for WallPagerFragment with Dagger's class-keyed factory map; each
 * create call builds a new subcomponent that includes WallPagerFragmentModule, whose bindings it
 * can use, and injects one fragment instance.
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

@dagger.Module(subcomponents = MainActivityModuleCore_FeedPagerFragment$app_originRelease.WallPagerFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_FeedPagerFragment$app_originRelease {
  /**
   * The private constructor blocks instantiation; the module has only abstract bindings, so Dagger
   * never needs an object of it.
   */
  private MainActivityModuleCore_FeedPagerFragment$app_originRelease() {}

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
