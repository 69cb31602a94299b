/*
 * Connects FeedFragment to Dagger's per-class injector lookup; the Factory below is registered
 * under FeedFragment.class, and each created subcomponent injects exactly one fragment instance.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_1_0_originRelease.FeedFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_1_0_originRelease {
  private MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_1_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindFeedFragmentFactory(
      FeedFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope on the subcomponent means scoped bindings inside it are created once per
   * subcomponent, so once per injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}
