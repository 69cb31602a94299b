/*
 * Registers the WelcomeInfoFragment injector with dagger-android. The nested subcomponent extends
 * AndroidInjector<WelcomeInfoFragment>, and the @Binds @IntoMap @ClassKey method exposes its
 * factory in the map that dispatching injectors search by class.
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

@Module(subcomponents = MainActivityModuleCore_WelcomeInfoFragment$app_originRelease.WelcomeInfoFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WelcomeInfoFragment$app_originRelease {

    private MainActivityModuleCore_WelcomeInfoFragment$app_originRelease() {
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
