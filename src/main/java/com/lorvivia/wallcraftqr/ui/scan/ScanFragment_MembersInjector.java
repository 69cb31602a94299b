/*
 * Injects a ScanFragment with the DispatchingAndroidInjector of its DaggerFragment base, then the
 * Router. The fragment uses that Router to leave the scan screen on back press, on a camera error
 * and after a decoded code. Each injectMembers call pulls one value from each provider in that
 * order. injectRouter writes the lateinit field directly, so it must run before any of those
 * callbacks, since reading an unset lateinit throws.
 */
package com.lorvivia.wallcraftqr.ui.scan;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Router> routerProvider;

  public ScanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider) {
    return new ScanFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.ui.scan.ScanFragment.router")
  public static void injectRouter(ScanFragment instance, Router router) {
    instance.router = router;
  }
}
