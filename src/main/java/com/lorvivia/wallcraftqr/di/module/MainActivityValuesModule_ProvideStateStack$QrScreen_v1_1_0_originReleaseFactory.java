/*
 * Supplies StateHistoryStack to the Dagger graph. get() routes through the static helper, which
 * calls MainActivityValuesModule.provideStateStack$QrScreen_v1_1_0_originRelease on the stored
 * module. The helper also null-checks the result, so a null from the module fails here rather than
 * at an injection site.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainActivityValuesModule_ProvideStateStack$QrScreen_v1_1_0_originReleaseFactory implements Factory<StateHistoryStack> {
  public final MainActivityValuesModule module;

  public MainActivityValuesModule_ProvideStateStack$QrScreen_v1_1_0_originReleaseFactory(
      MainActivityValuesModule module) {
    this.module = module;
  }

  @Override
  public StateHistoryStack get() {
    // Holds no cache, so repeated get() calls repeat the module call. Whether those calls return
    // the same stack depends on the module method.
    return provideStateStack$QrScreen_v1_1_0_originRelease(module);
  }

  public static MainActivityValuesModule_ProvideStateStack$QrScreen_v1_1_0_originReleaseFactory create(
      MainActivityValuesModule module) {
    return new MainActivityValuesModule_ProvideStateStack$QrScreen_v1_1_0_originReleaseFactory(module);
  }

  public static StateHistoryStack provideStateStack$QrScreen_v1_1_0_originRelease(
      MainActivityValuesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStateStack$QrScreen_v1_1_0_originRelease());
  }
}
