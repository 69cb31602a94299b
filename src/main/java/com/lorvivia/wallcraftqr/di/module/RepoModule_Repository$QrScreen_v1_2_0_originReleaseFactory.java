/*
 * Produces Repository by feeding an OkHttpClient into
 * RepoModule.repository$QrScreen_v1_2_0_originRelease. Both the module and the client provider are
 * final and set once in the constructor. create() is the factory's entry point. The static helper
 * performs the module call plus a null check.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RepoModule_Repository$QrScreen_v1_2_0_originReleaseFactory implements Factory<Repository> {
  public final RepoModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RepoModule_Repository$QrScreen_v1_2_0_originReleaseFactory(RepoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Repository get() {
    // Each get() requests the client again and runs the module method again. Nothing is kept
    // between calls.
    return repository$QrScreen_v1_2_0_originRelease(module, okHttpClientProvider.get());
  }

  public static RepoModule_Repository$QrScreen_v1_2_0_originReleaseFactory create(
      RepoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RepoModule_Repository$QrScreen_v1_2_0_originReleaseFactory(module, okHttpClientProvider);
  }

  public static Repository repository$QrScreen_v1_2_0_originRelease(RepoModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.repository$QrScreen_v1_2_0_originRelease(okHttpClient));
  }
}
