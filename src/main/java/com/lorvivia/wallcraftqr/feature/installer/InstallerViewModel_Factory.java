/*
 * Creates InstallerViewModel around a TaskManager fetched from the provider on each get(). As a
 * result, every call yields a new view model built with whatever TaskManager the provider returns
 * at that time.
 */
package com.lorvivia.wallcraftqr.feature.installer;

import com.lorvivia.wallcraftqr.lib.task.TaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallerViewModel_Factory implements Factory<InstallerViewModel> {
  public final Provider<TaskManager> taskManagerProvider;

  public InstallerViewModel_Factory(Provider<TaskManager> taskManagerProvider) {
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public InstallerViewModel get() {
    return newInstance(taskManagerProvider.get());
  }

  public static InstallerViewModel_Factory create(Provider<TaskManager> taskManagerProvider) {
    return new InstallerViewModel_Factory(taskManagerProvider);
  }

  // Direct constructor path for callers that already hold a TaskManager and need no provider.
  public static InstallerViewModel newInstance(TaskManager taskManager) {
    return new InstallerViewModel(taskManager);
  }
}
