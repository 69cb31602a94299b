/*
 * Connects SideMenuFragment to dagger.android injection by declaring its subcomponent and mapping
 * SideMenuFragment.class to that subcomponent's factory; when the fragment is injected, the
 * factory builds a subcomponent for that instance and fills its members.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.sidemenu.SideMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease {
  /**
   * The class only holds the abstract binding and the subcomponent declaration, and the private
   * constructor keeps it from being instantiated.
   */
  private MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SideMenuFragment.class)
  public abstract AndroidInjector.Factory<?> bindSideMenuFragmentFactory(
      SideMenuFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SideMenuFragmentSubcomponent extends AndroidInjector<SideMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SideMenuFragment> {}
  }
}
