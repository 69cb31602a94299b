/*
 * Exposes MainActivityValuesModule.provideStateStack$app_originRelease to the graph as a
 * Factory<StateHistoryStack>. The module reference is fixed at construction. Each get() passes
 * that module to the static helper, and the helper null-checks what the module returns.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainActivityValuesModule_ProvideStateStack$app_originReleaseFactory implements Factory<StateHistoryStack> {
  public final MainActivityValuesModule module;

  public MainActivityValuesModule_ProvideStateStack$app_originReleaseFactory(
      MainActivityValuesModule module) {
    this.module = module;
  }

  @Override
  public StateHistoryStack get() {
    return provideStateStack$app_originRelease(module);
  }

  public static MainActivityValuesModule_ProvideStateStack$app_originReleaseFactory create(
      MainActivityValuesModule module) {
    return new MainActivityValuesModule_ProvideStateStack$app_originReleaseFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here instead of being injected.
   */
  public static StateHistoryStack provideStateStack$app_originRelease(
      MainActivityValuesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateStack$app_originRelease());
  }
}
