/*
 * Builds WallPagerAdapter objects from three providers: a BaseFragment, a Repository and an
 * ImageHolder. create() and the constructor only store the providers. get() reads each provider
 * and hands the values to newInstance, which calls the adapter constructor in the order fragment,
 * repository, holder.
 */
package com.lorvivia.wallcraftqr.feature.wall;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.BaseFragment;
import com.lorvivia.wallcraftqr.model.ImageHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WallPagerAdapter_Factory implements Factory<WallPagerAdapter> {
  public final Provider<BaseFragment> baseFragmentProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<ImageHolder> imageHolderProvider;

  public WallPagerAdapter_Factory(
      Provider<BaseFragment> baseFragmentProvider,
      Provider<Repository> repositoryProvider,
      Provider<ImageHolder> imageHolderProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.imageHolderProvider = imageHolderProvider;
  }

  @Override
  public WallPagerAdapter get() {
    // Every call reads all three providers again and returns a new adapter; this class keeps no
    // instance of its own.
    return newInstance(baseFragmentProvider.get(), repositoryProvider.get(), imageHolderProvider.get());
  }

  public static WallPagerAdapter_Factory create(
      Provider<BaseFragment> baseFragmentProvider,
      Provider<Repository> repositoryProvider,
      Provider<ImageHolder> imageHolderProvider) {
    return new WallPagerAdapter_Factory(baseFragmentProvider, repositoryProvider, imageHolderProvider);
  }

  public static WallPagerAdapter newInstance(BaseFragment baseFragment,
      Repository repository, ImageHolder imageHolder) {
    // Can also be called directly with ready values, skipping the providers. Its argument order
    // must match WallPagerAdapter's constructor.
    return new WallPagerAdapter(baseFragment, repository, imageHolder);
  }
}
