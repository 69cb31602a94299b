/*
 * Builds WelcomeViewModel instances: get() pulls a Preference and a Repository from the stored
 * providers and passes them to newInstance, which calls the constructor in that argument order.
 */
package com.lorvivia.wallcraftqr.feature.welcome.info;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.lib.preference.Preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  public final Provider<Preference> prefProvider;

  public final Provider<Repository> repositoryProvider;

  public WelcomeViewModel_Factory(Provider<Preference> prefProvider,
      Provider<Repository> repositoryProvider) {
    this.prefProvider = prefProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Every get() asks both providers again and returns a new view model; this factory keeps no
    // instance.
    return newInstance(prefProvider.get(), repositoryProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Preference> prefProvider,
      Provider<Repository> repositoryProvider) {
    return new WelcomeViewModel_Factory(prefProvider, repositoryProvider);
  }

  // Callers that already hold both dependencies can use this to skip the providers.
  public static WelcomeViewModel newInstance(Preference pref, Repository repository) {
    return new WelcomeViewModel(pref, repository);
  }
}
