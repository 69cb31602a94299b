/*
 * Supplies OkHttpClient to the graph. get() pulls a Context from contextProvider and passes it,
 * along with the stored NetworkModule, to the static helper. The helper calls
 * okHttpClient$QrScreen_v1_2_0_originRelease and null-checks the result.
 */
package com.lorvivia.wallcraftqr.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_OkHttpClient$QrScreen_v1_2_0_originReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_OkHttpClient$QrScreen_v1_2_0_originReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached. Every get() resolves the Context again and asks the module for a client
    // again.
    return okHttpClient$QrScreen_v1_2_0_originRelease(module, contextProvider.get());
  }

  public static NetworkModule_OkHttpClient$QrScreen_v1_2_0_originReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_OkHttpClient$QrScreen_v1_2_0_originReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient okHttpClient$QrScreen_v1_2_0_originRelease(NetworkModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$QrScreen_v1_2_0_originRelease(context));
  }
}
