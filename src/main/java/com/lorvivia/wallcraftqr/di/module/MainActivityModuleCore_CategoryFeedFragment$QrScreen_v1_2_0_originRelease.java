/*
 * Supplies the injector used for FeedFragment: the class-keyed map entry points at the nested
 * Factory, whose create builds a subcomponent that fills the fragment's injected fields.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindFeedFragmentFactory(
      FeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    /**
     * Dagger implements this interface; its inherited create method takes the fragment instance
     * and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}
