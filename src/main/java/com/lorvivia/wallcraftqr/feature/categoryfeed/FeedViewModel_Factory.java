/*
 * Builds FeedViewModel from a history stack, a repository and a preference, each taken from its
 * provider at the moment get() runs. newInstance is the bare constructor call, for callers that
 * already hold all three values.
 */
package com.lorvivia.wallcraftqr.feature.categoryfeed;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.lib.preference.Preference;
import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  public final Provider<StateHistoryStack> stackProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Preference> preferenceProvider;

  public FeedViewModel_Factory(Provider<StateHistoryStack> stackProvider,
      Provider<Repository> repositoryProvider, Provider<Preference> preferenceProvider) {
    this.stackProvider = stackProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FeedViewModel get() {
    // Arguments are fetched in constructor order. Each get() returns a new view model, so keeping
    // one instance per screen is up to whoever calls this.
    return newInstance(stackProvider.get(), repositoryProvider.get(), preferenceProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<StateHistoryStack> stackProvider,
      Provider<Repository> repositoryProvider, Provider<Preference> preferenceProvider) {
    return new FeedViewModel_Factory(stackProvider, repositoryProvider, preferenceProvider);
  }

  public static FeedViewModel newInstance(StateHistoryStack stack, Repository repository,
      Preference preference) {
    return new FeedViewModel(stack, repository, preference);
  }
}
