/*
 * Fills a DaggerApplication's injected members. It takes the dispatching Android injector from the
 * provider, stores it in the instance's androidInjector field, and then calls the instance's
 * setInjected method. Both static helpers are public, so injectors for subclasses can call them in
 * the same order.
 */
package com.lorvivia.wallcraftqr.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplication_MembersInjector implements MembersInjector<DaggerApplication> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public DaggerApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<DaggerApplication> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new DaggerApplication_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(DaggerApplication instance) {
        // The field is assigned before setInjected is called, so that method sees androidInjector
        // already set. The provider is asked again on every call.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectSetInjected$QrScreen_v1_2_0_originRelease(instance);
    }

    @InjectedFieldSignature("com.lorvivia.wallcraftqr.app.DaggerApplication.androidInjector")
    public static void injectAndroidInjector(DaggerApplication instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectSetInjected$QrScreen_v1_2_0_originRelease(DaggerApplication instance) {
        instance.setInjected$QrScreen_v1_2_0_originRelease();
    }
}
