/*
 * Builds WallPagerViewModel objects from five providers: an image holder, a repository, a state
 * history stack, a router and a preference. The constructor and create() only keep the providers.
 * Each get() reads all five and passes the values to newInstance, which calls the view model
 * constructor in that same order.
 */
package com.lorvivia.wallcraftqr.feature.wall;

import com.github.terrakok.cicerone.Router;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.lib.preference.Preference;
import com.lorvivia.wallcraftqr.model.ImageHolder;
import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WallPagerViewModel_Factory implements Factory<WallPagerViewModel> {
  public final Provider<ImageHolder> imageHolderProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<StateHistoryStack> stackProvider;

  public final Provider<Router> routerProvider;

  public final Provider<Preference> preferenceProvider;

  /**
   * The providers are held as given; none is queried until get() runs.
   */
  public WallPagerViewModel_Factory(
      Provider<ImageHolder> imageHolderProvider,
      Provider<Repository> repositoryProvider,
      Provider<StateHistoryStack> stackProvider,
      Provider<Router> routerProvider,
      Provider<Preference> preferenceProvider) {
    this.imageHolderProvider = imageHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.stackProvider = stackProvider;
    this.routerProvider = routerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WallPagerViewModel get() {
    // Every call reads all five providers again and constructs a new view model. If any get()
    // throws, no view model is created.
    return newInstance(imageHolderProvider.get(), repositoryProvider.get(), stackProvider.get(), routerProvider.get(), preferenceProvider.get());
  }

  public static WallPagerViewModel_Factory create(
      Provider<ImageHolder> imageHolderProvider,
      Provider<Repository> repositoryProvider,
      Provider<StateHistoryStack> stackProvider,
      Provider<Router> routerProvider,
      Provider<Preference> preferenceProvider) {
    // Static entry point equal to the constructor. The arguments are positional, so the order
    // image holder, repository, stack, router, preference must be kept.
    return new WallPagerViewModel_Factory(imageHolderProvider, repositoryProvider, stackProvider, routerProvider, preferenceProvider);
  }

  public static WallPagerViewModel newInstance(ImageHolder imageHolder,
      Repository repository, StateHistoryStack stack, Router router, Preference preference) {
    // Direct construction with ready values; the argument order must match WallPagerViewModel's
    // constructor.
    return new WallPagerViewModel(imageHolder, repository, stack, router, preference);
  }
}
