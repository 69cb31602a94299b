/*
 * Links the OkHttpClient binding to Repository. get() obtains a client from okHttpClientProvider
 * and calls RepoModule.repository$QrScreen_v1_1_0_originRelease with it through the static helper.
 * The helper throws NullPointerException if the module returns null.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RepoModule_Repository$QrScreen_v1_1_0_originReleaseFactory implements Factory<Repository> {
  public final RepoModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RepoModule_Repository$QrScreen_v1_1_0_originReleaseFactory(RepoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Repository get() {
    // The client is resolved at call time, not in the constructor. A failure building the client
    // therefore surfaces only when a Repository is requested.
    return repository$QrScreen_v1_1_0_originRelease(module, okHttpClientProvider.get());
  }

  public static RepoModule_Repository$QrScreen_v1_1_0_originReleaseFactory create(
      RepoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RepoModule_Repository$QrScreen_v1_1_0_originReleaseFactory(module, okHttpClientProvider);
  }

  public static Repository repository$QrScreen_v1_1_0_originRelease(RepoModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.repository$QrScreen_v1_1_0_originRelease(okHttpClient));
  }
}
