/*
 * Fills the repository and prefs fields of an already constructed DownloadReceiver. injectMembers
 * takes one value from each provider per call, repository first, and hands them to the static
 * setters, which write the fields directly. Those fields must therefore be reachable from this
 * package rather than private.
 */
package com.lorvivia.wallcraftqr.lib.task;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.lib.preference.Preference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadReceiver_MembersInjector implements MembersInjector<DownloadReceiver> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<Preference> prefsProvider;

  public DownloadReceiver_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Preference> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DownloadReceiver> create(Provider<Repository> repositoryProvider,
      Provider<Preference> prefsProvider) {
    return new DownloadReceiver_MembersInjector(repositoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DownloadReceiver instance) {
    // Each injection asks the providers again, so whether receivers share objects depends on how
    // the providers are scoped.
    injectRepository(instance, repositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.lib.task.DownloadReceiver.repository")
  public static void injectRepository(DownloadReceiver instance, Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.lib.task.DownloadReceiver.prefs")
  public static void injectPrefs(DownloadReceiver instance, Preference prefs) {
    instance.prefs = prefs;
  }
}
