/*
 * Fills the injected fields of a WallLoadingFragment from four providers stored at construction.
 * injectMembers reads each provider once and writes the values in. The Android injector goes
 * through the DaggerFragment_MembersInjector helper, then the ImageHolder goes into the field
 * named imageSubject, then the router and the repository. Each static helper sets one field and
 * can be called alone.
 */
package com.lorvivia.wallcraftqr.feature.wall;

import com.github.terrakok.cicerone.Router;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.model.ImageHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WallLoadingFragment_MembersInjector implements MembersInjector<WallLoadingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies an ImageHolder for the fragment's field named imageSubject.
   */
  public final Provider<ImageHolder> imageSubjectProvider;

  public final Provider<Router> routerProvider;

  public final Provider<Repository> repositoryProvider;

  public WallLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageHolder> imageSubjectProvider,
      Provider<Router> routerProvider,
      Provider<Repository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageSubjectProvider = imageSubjectProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Positional arguments in the same order as the constructor; passing them in another order
   * changes which provider fills which field.
   */
  public static MembersInjector<WallLoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageHolder> imageSubjectProvider,
      Provider<Router> routerProvider,
      Provider<Repository> repositoryProvider) {
    return new WallLoadingFragment_MembersInjector(
        androidInjectorProvider, imageSubjectProvider, routerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(WallLoadingFragment instance) {
    // Order of writes: base-class injector, imageSubject, router, repository. If a get() throws,
    // the fields after it are left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectImageSubject(instance, imageSubjectProvider.get());
    injectRouter(instance, routerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment.imageSubject")
  public static void injectImageSubject(
      WallLoadingFragment instance, ImageHolder imageSubject) {
    // Direct write into WallLoadingFragment.imageSubject, which therefore must not be private.
    instance.imageSubject = imageSubject;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment.router")
  public static void injectRouter(WallLoadingFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment.repository")
  public static void injectRepository(WallLoadingFragment instance, Repository repository) {
    // The annotation string spells out the full name of the field assigned here.
    instance.repository = repository;
  }
}
