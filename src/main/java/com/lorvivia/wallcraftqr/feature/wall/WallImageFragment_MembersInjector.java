/*
 * Fills the five injected fields of a WallImageFragment: the Android injector, an image holder, a
 * repository, a fullscreen manager and a state history stack. The constructor and create() only
 * keep the providers. injectMembers later asks each one for a value and writes it into the
 * fragment, the base-class injector first through DaggerFragment_MembersInjector, then the rest
 * through the static helpers in declaration order. Each helper is a single field assignment and
 * can be used alone to set just that field.
 */
package com.lorvivia.wallcraftqr.feature.wall;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.lib.FullscreenManager;
import com.lorvivia.wallcraftqr.model.ImageHolder;
import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WallImageFragment_MembersInjector implements MembersInjector<WallImageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ImageHolder> imageHolderProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<FullscreenManager> fullscreenManagerProvider;

  public final Provider<StateHistoryStack> historyStackProvider;

  public WallImageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageHolder> imageHolderProvider,
      Provider<Repository> repositoryProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<StateHistoryStack> historyStackProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageHolderProvider = imageHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
    this.historyStackProvider = historyStackProvider;
  }

  /**
   * Static entry point equal to calling the constructor. The arguments are positional, so they
   * must be passed in this exact order.
   */
  public static MembersInjector<WallImageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageHolder> imageHolderProvider,
      Provider<Repository> repositoryProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<StateHistoryStack> historyStackProvider) {
    return new WallImageFragment_MembersInjector(
        androidInjectorProvider,
        imageHolderProvider,
        repositoryProvider,
        fullscreenManagerProvider,
        historyStackProvider);
  }

  @Override
  public void injectMembers(WallImageFragment instance) {
    // Five get() calls run here in sequence. If any provider throws, the fields listed after it
    // keep their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectImageHolder(instance, imageHolderProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
    injectHistoryStack(instance, historyStackProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallImageFragment.imageHolder")
  public static void injectImageHolder(WallImageFragment instance, ImageHolder imageHolder) {
    // Plain assignment from this package, so WallImageFragment.imageHolder cannot be private. The
    // same holds for the repository, fullscreenManager and historyStack fields below.
    instance.imageHolder = imageHolder;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallImageFragment.repository")
  public static void injectRepository(WallImageFragment instance, Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallImageFragment.fullscreenManager")
  public static void injectFullscreenManager(
      WallImageFragment instance, FullscreenManager fullscreenManager) {
    // Stores whatever FullscreenManager the provider returned; no null check is made here or in
    // the other helpers.
    instance.fullscreenManager = fullscreenManager;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.wall.WallImageFragment.historyStack")
  public static void injectHistoryStack(
      WallImageFragment instance, StateHistoryStack historyStack) {
    // Last field written by injectMembers. The string in the annotation above names the exact
    // field this method assigns.
    instance.historyStack = historyStack;
  }
}
