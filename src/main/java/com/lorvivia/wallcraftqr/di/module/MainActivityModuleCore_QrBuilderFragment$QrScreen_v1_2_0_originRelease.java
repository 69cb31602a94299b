/*
 * Makes QrBuilderFragment injectable through dagger.android: it declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed map that
 * DispatchingAndroidInjector reads when the fragment asks to be injected.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.ui.main.QrBuilderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease() {}

  /**
   * The map is looked up by the fragment's exact class, so a subclass of QrBuilderFragment finds
   * no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(QrBuilderFragment.class)
  public abstract AndroidInjector.Factory<?> bindQrBuilderFragmentFactory(
      QrBuilderFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface QrBuilderFragmentSubcomponent extends AndroidInjector<QrBuilderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrBuilderFragment> {}
  }
}
