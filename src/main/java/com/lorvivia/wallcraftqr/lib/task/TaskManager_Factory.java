/*
 * Dagger factory for TaskManager. Each get() takes a Context from activityProvider and a
 * Preference from preferenceProvider, in that order, and passes them to the constructor of a new
 * instance. create wraps the providers, and newInstance skips them when the values are already at
 * hand.
 */
package com.lorvivia.wallcraftqr.lib.task;

import android.content.Context;

import com.lorvivia.wallcraftqr.lib.preference.Preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskManager_Factory implements Factory<TaskManager> {
  public final Provider<Context> activityProvider;

  public final Provider<Preference> preferenceProvider;

  public TaskManager_Factory(Provider<Context> activityProvider,
      Provider<Preference> preferenceProvider) {
    this.activityProvider = activityProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TaskManager get() {
    return newInstance(activityProvider.get(), preferenceProvider.get());
  }

  public static TaskManager_Factory create(Provider<Context> activityProvider,
      Provider<Preference> preferenceProvider) {
    return new TaskManager_Factory(activityProvider, preferenceProvider);
  }

  public static TaskManager newInstance(Context activity, Preference preference) {
    return new TaskManager(activity, preference);
  }
}
