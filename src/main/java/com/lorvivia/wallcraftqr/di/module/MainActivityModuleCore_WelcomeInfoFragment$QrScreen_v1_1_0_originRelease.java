/*
 * Makes WelcomeInfoFragment injectable through dagger-android. It declares a @PerFragment
 * subcomponent for the fragment and puts that subcomponent's factory into the class-keyed injector
 * map. The dispatching injector finds the factory under WelcomeInfoFragment.class and uses it to
 * create the subcomponent that performs the injection.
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

@Module(subcomponents = MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_1_0_originRelease.WelcomeInfoFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_1_0_originRelease {

    private MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_1_0_originRelease() {
    }

    /**
     * A second map entry keyed by WelcomeInfoFragment.class in the same graph would fail as a
     * duplicate key.
     */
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
