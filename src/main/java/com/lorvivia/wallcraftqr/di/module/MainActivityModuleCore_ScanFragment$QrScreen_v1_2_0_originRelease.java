/*
 * Registers an injector for ScanFragment: the module names ScanFragmentSubcomponent as its child,
 * and the binding below adds that subcomponent's factory to the injector map under
 * ScanFragment.class.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.ui.scan.ScanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ScanFragment.class)
  public abstract AndroidInjector.Factory<?> bindScanFragmentFactory(
      ScanFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanFragment> {}
  }
}
