/*
 * Registers an injector for WelcomeInfoFragment with dagger-android. The module declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into the injector-factory map
 * under the WelcomeInfoFragment.class key. A dispatching injector can then look the factory up by
 * class and build one subcomponent per fragment it injects. Nothing here holds state.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_0_01_originRelease.WelcomeInfoFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_0_01_originRelease {

    /**
     * Private, so this abstract module is never instantiated; Dagger only reads its annotations.
     */
    private MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_0_01_originRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(WelcomeInfoFragment.class)
    public abstract AndroidInjector.Factory<?> bindWelcomeInfoFragmentFactory(WelcomeInfoFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface WelcomeInfoFragmentSubcomponent extends AndroidInjector<WelcomeInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeInfoFragment> {
        }
    }
}
