/*
 * Makes WelcomeFragment injectable: this module declares WelcomeFragmentSubcomponent and binds its
 * factory into the class-keyed injector map, so that when the fragment asks dagger.android for
 * injection, a subcomponent is built for it and its members are set.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindWelcomeFragmentFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  /**
   * Objects with per-fragment scope are shared only within that one subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
