/*
 * Hands StateHistoryStack values to the Dagger graph by delegating to
 * MainActivityValuesModule.provideStateStack$QrScreen_v1_0_01_originRelease. Callers obtain the
 * factory through create(). The instance get() and the static helper follow the same path, so both
 * paths apply the same null check to the module's result.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainActivityValuesModule_ProvideStateStack$QrScreen_v1_0_01_originReleaseFactory implements Factory<StateHistoryStack> {
  public final MainActivityValuesModule module;

  public MainActivityValuesModule_ProvideStateStack$QrScreen_v1_0_01_originReleaseFactory(
      MainActivityValuesModule module) {
    this.module = module;
  }

  @Override
  public StateHistoryStack get() {
    return provideStateStack$QrScreen_v1_0_01_originRelease(module);
  }

  public static MainActivityValuesModule_ProvideStateStack$QrScreen_v1_0_01_originReleaseFactory create(
      MainActivityValuesModule module) {
    return new MainActivityValuesModule_ProvideStateStack$QrScreen_v1_0_01_originReleaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so null never reaches an
   * injection site. Nothing is cached here, so each call runs the module method again.
   */
  public static StateHistoryStack provideStateStack$QrScreen_v1_0_01_originRelease(
      MainActivityValuesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateStack$QrScreen_v1_0_01_originRelease());
  }
}
