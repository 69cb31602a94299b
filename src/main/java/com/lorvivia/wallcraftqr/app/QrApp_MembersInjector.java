/*
 * Fills a QrApp's injected members. QrApp is a DaggerApplication, since its instance is passed to
 * that class's helpers. injectMembers first runs the inherited steps through
 * DaggerApplication_MembersInjector, then assigns the repository and analytics fields from their
 * providers. The constructor and create only store the three providers.
 */
package com.lorvivia.wallcraftqr.app;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QrApp_MembersInjector implements MembersInjector<QrApp> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<Repository> repositoryProvider;

    public final Provider<Analytics> analyticsProvider;

    public QrApp_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Repository> repositoryProvider, Provider<Analytics> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<QrApp> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Repository> repositoryProvider, Provider<Analytics> analyticsProvider) {
        return new QrApp_MembersInjector(androidInjectorProvider, repositoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(QrApp instance) {
        // The base-class steps come first, so setInjected runs while repository and analytics have
        // not yet been assigned.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        DaggerApplication_MembersInjector.injectSetInjected$QrScreen_v1_2_0_originRelease(instance);
        // Each provider's get() is called once per injectMembers call, and the result is written
        // straight to the field, so those fields must be accessible from this package.
        injectRepository(instance, repositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    @InjectedFieldSignature("com.lorvivia.wallcraftqr.app.QrApp.repository")
    public static void injectRepository(QrApp instance, Repository repository) {
        instance.repository = repository;
    }

    @InjectedFieldSignature("com.lorvivia.wallcraftqr.app.QrApp.analytics")
    public static void injectAnalytics(QrApp instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
