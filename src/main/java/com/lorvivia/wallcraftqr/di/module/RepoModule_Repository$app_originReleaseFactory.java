/*
 * Exposes RepoModule.repository$app_originRelease to the graph as a Factory<Repository>. The
 * OkHttpClient dependency arrives through a Provider and is resolved on every get(). The static
 * helper then calls the module with that client and rejects a null repository with a
 * NullPointerException.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RepoModule_Repository$app_originReleaseFactory implements Factory<Repository> {
  public final RepoModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RepoModule_Repository$app_originReleaseFactory(RepoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Repository get() {
    // Resolving the client before the module call means a Repository request always drives a
    // client request first.
    return repository$app_originRelease(module, okHttpClientProvider.get());
  }

  public static RepoModule_Repository$app_originReleaseFactory create(RepoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RepoModule_Repository$app_originReleaseFactory(module, okHttpClientProvider);
  }

  public static Repository repository$app_originRelease(RepoModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.repository$app_originRelease(okHttpClient));
  }
}
