/*
 * Builds OkHttpClient values for the graph from
 * NetworkModule.okHttpClient$QrScreen_v1_0_01_originRelease. Two inputs are fixed at construction:
 * the module and a Context provider. Each get() first resolves the Context, then calls the module
 * with it. The static helper null-checks the client the module returns.
 */
package com.lorvivia.wallcraftqr.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_OkHttpClient$QrScreen_v1_0_01_originReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_OkHttpClient$QrScreen_v1_0_01_originReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched anew on every get() and before the module call, so the provider's own
    // scoping decides which Context the client sees.
    return okHttpClient$QrScreen_v1_0_01_originRelease(module, contextProvider.get());
  }

  public static NetworkModule_OkHttpClient$QrScreen_v1_0_01_originReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_OkHttpClient$QrScreen_v1_0_01_originReleaseFactory(module, contextProvider);
  }

  /**
   * A null client from the module raises NullPointerException instead of being injected.
   */
  public static OkHttpClient okHttpClient$QrScreen_v1_0_01_originRelease(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$QrScreen_v1_0_01_originRelease(context));
  }
}
