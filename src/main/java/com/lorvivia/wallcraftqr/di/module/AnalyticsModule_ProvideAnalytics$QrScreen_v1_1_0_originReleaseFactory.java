/*
 * Supplies an Analytics object whenever Dagger asks for one. get() fetches a Context from the
 * stored provider and passes it, with the stored module, to the static provide method, which calls
 * the module and refuses a null result. Nothing is cached here, so each get() call asks the module
 * afresh.
 */
package com.lorvivia.wallcraftqr.di.module;

import android.content.Context;

import com.lorvivia.wallcraftqr.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideAnalytics$QrScreen_v1_1_0_originReleaseFactory implements Factory<Analytics> {
  public final AnalyticsModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalytics$QrScreen_v1_1_0_originReleaseFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The Context is fetched on each call, not once at construction.
    return provideAnalytics$QrScreen_v1_1_0_originRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalytics$QrScreen_v1_1_0_originReleaseFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalytics$QrScreen_v1_1_0_originReleaseFactory(module, contextProvider);
  }

  public static Analytics provideAnalytics$QrScreen_v1_1_0_originRelease(
      AnalyticsModule instance, Context context) {
    // A null return from the module throws NullPointerException here, so a consumer never receives
    // a null Analytics.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$QrScreen_v1_1_0_originRelease(context));
  }
}
