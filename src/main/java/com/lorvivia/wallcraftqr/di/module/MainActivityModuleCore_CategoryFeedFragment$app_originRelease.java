/*
 * Registers a subcomponent for FeedFragment: Dagger stores the nested Factory in its class-keyed
 * factory map, and a lookup by the fragment's runtime class yields the injector that sets its
 * members.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what lets a component installing this module provide the Factory
 * the Binds method consumes.
 */
@dagger.Module(subcomponents = MainActivityModuleCore_CategoryFeedFragment$app_originRelease.FeedFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_CategoryFeedFragment$app_originRelease {
  private MainActivityModuleCore_CategoryFeedFragment$app_originRelease() {}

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
