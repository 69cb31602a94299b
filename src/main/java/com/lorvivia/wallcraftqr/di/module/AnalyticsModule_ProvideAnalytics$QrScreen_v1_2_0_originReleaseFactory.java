/*
 * Builds an Analytics object for Dagger on request by pairing the stored module with a Context
 * taken from its provider. The static method below does the actual module call and null check,
 * while get() and create() only wire inputs to it.
 */
package com.lorvivia.wallcraftqr.di.module;

import android.content.Context;

import com.lorvivia.wallcraftqr.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideAnalytics$QrScreen_v1_2_0_originReleaseFactory implements Factory<Analytics> {
  public final AnalyticsModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalytics$QrScreen_v1_2_0_originReleaseFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The Context comes from the provider at call time, so each result uses whatever Context the
    // provider returns then.
    return provideAnalytics$QrScreen_v1_2_0_originRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalytics$QrScreen_v1_2_0_originReleaseFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalytics$QrScreen_v1_2_0_originReleaseFactory(module, contextProvider);
  }

  public static Analytics provideAnalytics$QrScreen_v1_2_0_originRelease(AnalyticsModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so this factory never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$QrScreen_v1_2_0_originRelease(context));
  }
}
