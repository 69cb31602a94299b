/*
 * Wires WelcomeInfoFragment into dagger-android's injector-factory map. The @Binds method stores
 * the nested subcomponent's factory under the fragment's class. That factory creates a
 * @PerFragment subcomponent whose only job is to inject a WelcomeInfoFragment instance.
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

@Module(subcomponents = MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease {

    private MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease() {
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
