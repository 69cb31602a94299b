/*
 * Fills the injected fields of a SideMenuFragment from three providers that are stored at
 * construction. injectMembers asks each provider for a value and writes it into the fragment. The
 * Android injector goes through the DaggerFragment_MembersInjector helper, which sets the field
 * kept by the DaggerFragment base class. The drawer interactor and the router go through the
 * static helpers below, which can also be called alone to set a single field.
 */
package com.lorvivia.wallcraftqr.feature.sidemenu;

import com.github.terrakok.cicerone.Router;
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DrawerInteractor> drawerInteractorProvider;

  public final Provider<Router> routerProvider;

  public SideMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DrawerInteractor> drawerInteractorProvider,
      Provider<Router> routerProvider) {
    // Providers are only stored here; none is asked for a value until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.drawerInteractorProvider = drawerInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SideMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DrawerInteractor> drawerInteractorProvider,
      Provider<Router> routerProvider) {
    return new SideMenuFragment_MembersInjector(
        androidInjectorProvider, drawerInteractorProvider, routerProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    // The base-class injector is set first, then the fragment's own fields. Each get() runs at
    // injection time, so if one throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDrawerInteractor(instance, drawerInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.sidemenu.SideMenuFragment.drawerInteractor")
  public static void injectDrawerInteractor(
      SideMenuFragment instance, DrawerInteractor drawerInteractor) {
    // This is a plain field write from outside the class, so SideMenuFragment.drawerInteractor
    // must stay visible to this package; a private field would not compile here.
    instance.drawerInteractor = drawerInteractor;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.sidemenu.SideMenuFragment.router")
  public static void injectRouter(SideMenuFragment instance, Router router) {
    // Same direct write as above, so the router field must stay non-private too.
    instance.router = router;
  }
}
