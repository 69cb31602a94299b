/*
 * Registers TermsPrivacyFragment with dagger.android: the subcomponent declared here injects one
 * fragment instance, and its factory is bound into the class-keyed injector map so
 * DispatchingAndroidInjector can find it from the fragment's class.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TermsPrivacyFragment.class)
  public abstract AndroidInjector.Factory<?> bindTermsPrivacyFragmentFactory(
      TermsPrivacyFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TermsPrivacyFragmentSubcomponent extends AndroidInjector<TermsPrivacyFragment> {
    /**
     * Dagger implements this factory; its create method takes the fragment instance and returns a
     * subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsPrivacyFragment> {}
  }
}
