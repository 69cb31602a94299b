/*
 * Fills the dependency fields of a MainActivity from seven providers stored at construction.
 * injectMembers takes one value from each provider and writes it. The base class fields go first:
 * the android injector through the support library helper, then the repository through the
 * BaseActivityCore helper. MainActivity's own five fields follow through the static inject methods
 * here, which can also be called one field at a time. create is a static factory that passes the
 * same seven providers to the constructor.
 */
package com.lorvivia.wallcraftqr;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeViewModel;
import com.lorvivia.wallcraftqr.lib.FullscreenManager;
import com.lorvivia.wallcraftqr.ui.BaseActivityCore_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Source of the android injector, which is written through the support activity helper rather
   * than a method in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<WelcomeViewModel> welcomeViewModelProvider;

  public final Provider<NavigatorHolder> navigatorHolderProvider;

  public final Provider<Router> routerProvider;

  public final Provider<DrawerInteractor> drawerInteractorProvider;

  public final Provider<FullscreenManager> fullscreenManagerProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Repository> repositoryProvider,
      Provider<WelcomeViewModel> welcomeViewModelProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<DrawerInteractor> drawerInteractorProvider,
      Provider<FullscreenManager> fullscreenManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.welcomeViewModelProvider = welcomeViewModelProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.drawerInteractorProvider = drawerInteractorProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Repository> repositoryProvider,
      Provider<WelcomeViewModel> welcomeViewModelProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<DrawerInteractor> drawerInteractorProvider,
      Provider<FullscreenManager> fullscreenManagerProvider) {
    // Same argument order as the constructor; swapping two providers of the same type would
    // compile but inject the wrong value.
    return new MainActivity_MembersInjector(androidInjectorProvider, repositoryProvider, welcomeViewModelProvider, navigatorHolderProvider, routerProvider, drawerInteractorProvider, fullscreenManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base class fields are set before MainActivity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The repository field is set through the base activity helper.
    BaseActivityCore_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // get() is called once for each field per injectMembers call, so each field receives whatever
    // its provider returns at that moment.
    injectWelcomeViewModel(instance, welcomeViewModelProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDrawerInteractor(instance, drawerInteractorProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
  }

  /**
   * Names the target field; the plain assignment needs welcomeViewModel to be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.lorvivia.wallcraftqr.MainActivity.welcomeViewModel")
  public static void injectWelcomeViewModel(MainActivity instance,
      WelcomeViewModel welcomeViewModel) {
    instance.welcomeViewModel = welcomeViewModel;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.MainActivity.navigatorHolder")
  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.MainActivity.router")
  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.MainActivity.drawerInteractor")
  public static void injectDrawerInteractor(MainActivity instance,
      DrawerInteractor drawerInteractor) {
    instance.drawerInteractor = drawerInteractor;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.MainActivity.fullscreenManager")
  public static void injectFullscreenManager(MainActivity instance,
      FullscreenManager fullscreenManager) {
    // Direct assignment with no null check, so a null from the provider is stored as is.
    instance.fullscreenManager = fullscreenManager;
  }
}
