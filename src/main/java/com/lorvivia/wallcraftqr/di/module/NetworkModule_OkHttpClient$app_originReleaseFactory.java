/*
 * Turns NetworkModule.okHttpClient$app_originRelease into a Factory<OkHttpClient>. The Context
 * dependency is supplied through a Provider, so it is resolved at each get() rather than when the
 * factory is made. The static helper calls the module and null-checks the result.
 */
package com.lorvivia.wallcraftqr.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_OkHttpClient$app_originReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_OkHttpClient$app_originReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Order matters: the Context is resolved before the module method runs, so a failure in the
    // provider stops the call first.
    return okHttpClient$app_originRelease(module, contextProvider.get());
  }

  public static NetworkModule_OkHttpClient$app_originReleaseFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_OkHttpClient$app_originReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient okHttpClient$app_originRelease(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$app_originRelease(context));
  }
}
