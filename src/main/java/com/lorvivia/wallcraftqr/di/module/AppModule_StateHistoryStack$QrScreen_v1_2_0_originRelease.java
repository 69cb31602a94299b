package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.model.StateHistoryStack;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Nothing here provides a StateHistoryStack. It registers a members-injector factory keyed by
 * StateHistoryStack.class, used only when such an instance is passed to a dispatching injector.
 */
@dagger.Module(
  subcomponents = AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent.class
)
public abstract class AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease {
  private AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StateHistoryStack.class)
  public abstract AndroidInjector.Factory<?> bindStateHistoryStackInjector(
      StateHistoryStackSubcomponent.Factory builder);

  @Subcomponent
  public interface StateHistoryStackSubcomponent extends AndroidInjector<StateHistoryStack> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StateHistoryStack> {
    }
  }
}
