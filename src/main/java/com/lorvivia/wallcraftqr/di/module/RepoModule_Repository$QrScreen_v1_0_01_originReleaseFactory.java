/*
 * Supplies Repository to the graph from RepoModule.repository$QrScreen_v1_0_01_originRelease. The
 * factory keeps the module and a Provider<OkHttpClient>. Each get() first resolves an OkHttpClient
 * through that provider, then passes it to the module. The static helper null-checks the
 * repository the module returns.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RepoModule_Repository$QrScreen_v1_0_01_originReleaseFactory implements Factory<Repository> {
  public final RepoModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RepoModule_Repository$QrScreen_v1_0_01_originReleaseFactory(RepoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Repository get() {
    // The client is requested on every get(). Without caching in the provider, each repository
    // request also triggers a client request.
    return repository$QrScreen_v1_0_01_originRelease(module, okHttpClientProvider.get());
  }

  public static RepoModule_Repository$QrScreen_v1_0_01_originReleaseFactory create(
      RepoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RepoModule_Repository$QrScreen_v1_0_01_originReleaseFactory(module, okHttpClientProvider);
  }

  /**
   * A null repository from the module raises NullPointerException here.
   */
  public static Repository repository$QrScreen_v1_0_01_originRelease(RepoModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.repository$QrScreen_v1_0_01_originRelease(okHttpClient));
  }
}
