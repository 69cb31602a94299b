/*
 * Lets Dagger inject FeedFragment: the fragment's class keys a map entry that resolves to the
 * nested subcomponent factory, and the subcomponent built by create performs member injection on
 * that fragment.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_0_01_originRelease.FeedFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_0_01_originRelease {
  private MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_0_01_originRelease() {}

  /**
   * A Binds method needs exactly one parameter assignable to its return type; the Factory
   * qualifies because it extends AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindFeedFragmentFactory(
      FeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}
