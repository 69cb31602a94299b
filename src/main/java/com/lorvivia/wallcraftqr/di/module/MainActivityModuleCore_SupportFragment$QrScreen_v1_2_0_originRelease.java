/*
 * Gives SupportFragment an entry in the dagger.android injector map: SupportFragment.class maps to
 * the factory of SupportFragmentSubcomponent, declared here and installed as a child of whichever
 * component includes this module.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.support.SupportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease() {}

  /**
   * The factory itself becomes the map value, and a second entry under SupportFragment.class would
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  public abstract AndroidInjector.Factory<?> bindSupportFragmentFactory(
      SupportFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
