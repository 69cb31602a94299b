/*
 * Dagger factory for Preference. get() asks the Context provider on each call and returns a new
 * Preference, so any sharing of one instance is left to the surrounding component. newInstance
 * builds one directly from a Context.
 */
package com.lorvivia.wallcraftqr.lib.preference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Preference_Factory implements Factory<Preference> {
  public final Provider<Context> contextProvider;

  public Preference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preference get() {
    return newInstance(contextProvider.get());
  }

  public static Preference_Factory create(Provider<Context> contextProvider) {
    return new Preference_Factory(contextProvider);
  }

  public static Preference newInstance(Context context) {
    return new Preference(context);
  }
}
