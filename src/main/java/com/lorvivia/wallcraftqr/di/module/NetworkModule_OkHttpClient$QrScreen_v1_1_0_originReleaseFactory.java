/*
 * Produces OkHttpClient for the graph by calling
 * NetworkModule.okHttpClient$QrScreen_v1_1_0_originRelease with a Context. The Context comes from
 * the stored provider on each get(). The static helper does the call and rejects a null result, so
 * the instance and static paths behave alike.
 */
package com.lorvivia.wallcraftqr.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_OkHttpClient$QrScreen_v1_1_0_originReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_OkHttpClient$QrScreen_v1_1_0_originReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider is read on every call rather than once at construction. A Context provider that
    // fails therefore fails only when a client is requested.
    return okHttpClient$QrScreen_v1_1_0_originRelease(module, contextProvider.get());
  }

  public static NetworkModule_OkHttpClient$QrScreen_v1_1_0_originReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_OkHttpClient$QrScreen_v1_1_0_originReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient okHttpClient$QrScreen_v1_1_0_originRelease(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$QrScreen_v1_1_0_originRelease(context));
  }
}
