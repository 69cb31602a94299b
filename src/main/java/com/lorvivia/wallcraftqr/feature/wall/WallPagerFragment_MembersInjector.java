/*
 * Fills the eleven injected fields of a WallPagerFragment from eleven providers stored at
 * construction. injectMembers sets the Android injector first through
 * DaggerFragment_MembersInjector. It then sets the fullscreen manager, view model, router,
 * imageSubject, repository, preference, drawer interactor, pager adapter, imageHolder and stack,
 * in that order, each through its own static helper. Two fields, imageSubject and imageHolder, are
 * both of type ImageHolder and come from separate providers. Each helper is one direct field
 * assignment.
 */
package com.lorvivia.wallcraftqr.feature.wall;

import com.github.terrakok.cicerone.Router;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor;
import com.lorvivia.wallcraftqr.lib.FullscreenManager;
import com.lorvivia.wallcraftqr.lib.preference.Preference;
import com.lorvivia.wallcraftqr.model.ImageHolder;
import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WallPagerFragment_MembersInjector implements MembersInjector<WallPagerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<FullscreenManager> fullscreenManagerProvider;

  /**
   * The view model comes from its own provider. It is not built here from the other providers held
   * by this class.
   */
  public final Provider<WallPagerViewModel> viewModelProvider;

  public final Provider<Router> routerProvider;

  /**
   * A second ImageHolder provider beside imageHolderProvider. Each is read separately, so whether
   * imageSubject and imageHolder end up holding the same object depends only on what the two
   * providers return.
   */
  public final Provider<ImageHolder> imageSubjectProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<DrawerInteractor> drawerInteractorProvider;

  public final Provider<WallPagerAdapter> pagerAdapterProvider;

  public final Provider<ImageHolder> imageHolderProvider;

  public final Provider<StateHistoryStack> stackProvider;

  /**
   * Parameters are positional, and two of them share the type Provider<ImageHolder>. Swapping
   * imageSubjectProvider and imageHolderProvider would still compile but would fill the wrong
   * fields.
   */
  public WallPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<WallPagerViewModel> viewModelProvider,
      Provider<Router> routerProvider,
      Provider<ImageHolder> imageSubjectProvider,
      Provider<Repository> repositoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<DrawerInteractor> drawerInteractorProvider,
      Provider<WallPagerAdapter> pagerAdapterProvider,
      Provider<ImageHolder> imageHolderProvider,
      Provider<StateHistoryStack> stackProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.imageSubjectProvider = imageSubjectProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.drawerInteractorProvider = drawerInteractorProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.imageHolderProvider = imageHolderProvider;
    this.stackProvider = stackProvider;
  }

  /**
   * Same positional contract as the constructor, including the two same-typed ImageHolder
   * providers at the fifth and tenth places.
   */
  public static MembersInjector<WallPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<WallPagerViewModel> viewModelProvider,
      Provider<Router> routerProvider,
      Provider<ImageHolder> imageSubjectProvider,
      Provider<Repository> repositoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<DrawerInteractor> drawerInteractorProvider,
      Provider<WallPagerAdapter> pagerAdapterProvider,
      Provider<ImageHolder> imageHolderProvider,
      Provider<StateHistoryStack> stackProvider) {
    return new WallPagerFragment_MembersInjector(
        androidInjectorProvider,
        fullscreenManagerProvider,
        viewModelProvider,
        routerProvider,
        imageSubjectProvider,
        repositoryProvider,
        preferenceProvider,
        drawerInteractorProvider,
        pagerAdapterProvider,
        imageHolderProvider,
        stackProvider);
  }

  @Override
  public void injectMembers(WallPagerFragment instance) {
    // Eleven get() calls run in sequence. If any one throws, every field written after it keeps
    // its previous value, often null on a fresh fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectImageSubject(instance, imageSubjectProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectDrawerInteractor(instance, drawerInteractorProvider.get());
    // The adapter provider is read after the view model, the router and the other fields, but the
    // order of get() calls is all that this class fixes.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectImageHolder(instance, imageHolderProvider.get());
    // Last write; the stack field is set only after every other injection has succeeded.
    injectStack(instance, stackProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.fullscreenManager")
  public static void injectFullscreenManager(
      WallPagerFragment instance, FullscreenManager fullscreenManager) {
    instance.fullscreenManager = fullscreenManager;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.viewModel")
  public static void injectViewModel(
      WallPagerFragment instance, WallPagerViewModel viewModel) {
    // Direct field write, so WallPagerFragment.viewModel must be visible to this package, as must
    // every other field set below.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.router")
  public static void injectRouter(WallPagerFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.imageSubject")
  public static void injectImageSubject(
      WallPagerFragment instance, ImageHolder imageSubject) {
    // Fills imageSubject from imageSubjectProvider, not from imageHolderProvider.
    instance.imageSubject = imageSubject;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.repository")
  public static void injectRepository(WallPagerFragment instance, Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.preference")
  public static void injectPreference(WallPagerFragment instance, Preference preference) {
    instance.preference = preference;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.drawerInteractor")
  public static void injectDrawerInteractor(
      WallPagerFragment instance, DrawerInteractor drawerInteractor) {
    instance.drawerInteractor = drawerInteractor;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.pagerAdapter")
  public static void injectPagerAdapter(
      WallPagerFragment instance, WallPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.imageHolder")
  public static void injectImageHolder(WallPagerFragment instance, ImageHolder imageHolder) {
    // Fills imageHolder from imageHolderProvider, which is read separately from the imageSubject
    // provider above.
    instance.imageHolder = imageHolder;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment.stack")
  public static void injectStack(WallPagerFragment instance, StateHistoryStack stack) {
    instance.stack = stack;
  }
}
