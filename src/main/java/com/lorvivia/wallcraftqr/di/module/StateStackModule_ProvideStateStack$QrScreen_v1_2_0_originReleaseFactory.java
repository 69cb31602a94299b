/*
 * Supplies the StateHistoryStack binding by calling StateStackModule's provide method each time
 * get() runs, and rejects a null result. The static helper is the single path to the module,
 * shared by the instance get() and any caller that already holds a module.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateStackModule_ProvideStateStack$QrScreen_v1_2_0_originReleaseFactory implements Factory<StateHistoryStack> {
  public final StateStackModule module;

  public StateStackModule_ProvideStateStack$QrScreen_v1_2_0_originReleaseFactory(
      StateStackModule module) {
    this.module = module;
  }

  @Override
  public StateHistoryStack get() {
    // Nothing is cached here, so whether consumers share one stack is decided by the module
    // method, not by this factory.
    return provideStateStack$QrScreen_v1_2_0_originRelease(module);
  }

  public static StateStackModule_ProvideStateStack$QrScreen_v1_2_0_originReleaseFactory create(
      StateStackModule module) {
    return new StateStackModule_ProvideStateStack$QrScreen_v1_2_0_originReleaseFactory(module);
  }

  public static StateHistoryStack provideStateStack$QrScreen_v1_2_0_originRelease(
      StateStackModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a missing stack fails here at provision time instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideStateStack$QrScreen_v1_2_0_originRelease());
  }
}
