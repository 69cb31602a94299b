/*
 * Builds the app's object graph by hand from providers. A root component holds app-wide singletons
 * and hands out one subcomponent per injected activity or receiver. The MainActivity subcomponent
 * in turn hands out one subcomponent per fragment injection. Values come from DoubleCheck
 * providers, so the scope decides sharing. A root value is one object for the whole component. A
 * MainActivity-scope value is shared by that activity and the fragments injected through it. A
 * fragment-scope value lives as long as that fragment subcomponent. Android classes reach their
 * subcomponents through class-keyed maps given to DispatchingAndroidInjector, and those maps read
 * provider fields that initialize must already have filled.
 */
package com.lorvivia.wallcraftqr.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.MainActivity;
import com.lorvivia.wallcraftqr.MainActivity_MembersInjector;
import com.lorvivia.wallcraftqr.analytics.Analytics;
import com.lorvivia.wallcraftqr.app.DaggerApplication_MembersInjector;
import com.lorvivia.wallcraftqr.app.QrApp;
import com.lorvivia.wallcraftqr.app.QrApp_MembersInjector;
import com.lorvivia.wallcraftqr.di.module.AnalyticsModule;
import com.lorvivia.wallcraftqr.di.module.AnalyticsModule_ProvideAnalytics$QrScreen_v1_2_0_originReleaseFactory;
import com.lorvivia.wallcraftqr.di.module.AppModule_BaseActivity$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.AppModule_MainActivity$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease;
import com.lorvivia.wallcraftqr.di.module.NavigationModule;
import com.lorvivia.wallcraftqr.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import com.lorvivia.wallcraftqr.di.module.NavigationModule_ProvideRouterFactory;
import com.lorvivia.wallcraftqr.di.module.NetworkModule;
import com.lorvivia.wallcraftqr.di.module.NetworkModule_OkHttpClient$QrScreen_v1_2_0_originReleaseFactory;
import com.lorvivia.wallcraftqr.di.module.RepoModule;
import com.lorvivia.wallcraftqr.di.module.RepoModule_Repository$QrScreen_v1_2_0_originReleaseFactory;
import com.lorvivia.wallcraftqr.di.module.StateStackModule;
import com.lorvivia.wallcraftqr.di.module.StateStackModule_ProvideStateStack$QrScreen_v1_2_0_originReleaseFactory;
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor;
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor_Factory;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedViewModel;
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedViewModel_Factory;
import com.lorvivia.wallcraftqr.feature.installer.InstallerActivity;
import com.lorvivia.wallcraftqr.feature.installer.InstallerActivity_MembersInjector;
import com.lorvivia.wallcraftqr.feature.installer.InstallerViewModel;
import com.lorvivia.wallcraftqr.feature.installer.InstallerViewModel_Factory;
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment;
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity;
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity_MembersInjector;
import com.lorvivia.wallcraftqr.feature.sidemenu.SideMenuFragment;
import com.lorvivia.wallcraftqr.feature.sidemenu.SideMenuFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.support.SupportFragment;
import com.lorvivia.wallcraftqr.feature.support.SupportFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment;
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.wall.WallImageFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallImageFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerAdapter;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerViewModel;
import com.lorvivia.wallcraftqr.feature.wall.WallPagerViewModel_Factory;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment_MembersInjector;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeViewModel;
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeViewModel_Factory;
import com.lorvivia.wallcraftqr.lib.FullscreenManager;
import com.lorvivia.wallcraftqr.lib.FullscreenManager_Factory;
import com.lorvivia.wallcraftqr.lib.preference.Preference;
import com.lorvivia.wallcraftqr.lib.preference.Preference_Factory;
import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver;
import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver_MembersInjector;
import com.lorvivia.wallcraftqr.lib.task.TaskManager;
import com.lorvivia.wallcraftqr.lib.task.TaskManager_Factory;
import com.lorvivia.wallcraftqr.model.ImageHolder;
import com.lorvivia.wallcraftqr.model.ImageHolder_Factory;
import com.lorvivia.wallcraftqr.model.StateHistoryStack;
import com.lorvivia.wallcraftqr.ui.BaseActivity;
import com.lorvivia.wallcraftqr.ui.BaseActivityCore_MembersInjector;
import com.lorvivia.wallcraftqr.ui.main.QrBuilderFragment;
import com.lorvivia.wallcraftqr.ui.scan.ScanFragment;
import com.lorvivia.wallcraftqr.ui.scan.ScanFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component made by Builder.build from one QrApp and five new module objects. The constructor
 * fills every provider field through initialize before returning, so anything that reads those
 * fields works on a fully built instance: the injector maps, inject, and the nested subcomponents.
 * The nested classes below read these public fields directly, so renaming or removing a field
 * means changing each subcomponent that touches it.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DaggerAppComponent implements AppComponent {
  // Each of the six factory providers below returns a new subcomponent factory on every get, bound
  // to this component. None is memoized, so two lookups give two distinct factories that build
  // equivalent subcomponents.
  public Provider<AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  public Provider<AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease.InstallerActivitySubcomponent.Factory> installerActivitySubcomponentFactoryProvider;

  public Provider<AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  public Provider<AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent.Factory> downloadReceiverSubcomponentFactoryProvider;

  public Provider<AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent.Factory> stateHistoryStackSubcomponentFactoryProvider;

  // Wraps the QrApp handed to the builder, and get returns that same object on each call. The
  // factories in initialize that need the app read it through this provider rather than through a
  // field.
  public Provider<QrApp> qrAppProvider;

  // Memoized by DoubleCheck, so the repository and any later caller share one OkHttpClient, built
  // on the first get from the network module and the app.
  public Provider<OkHttpClient> provideOkHttpClient$QrScreen_v1_2_0_originReleaseProvider;

  // One Repository per component, built lazily on the first get from the shared client. The same
  // object goes to the app, the activities, the download receiver, several fragments and each
  // WallPagerAdapter.
  public Provider<Repository> provideRepository$QrScreen_v1_2_0_originReleaseProvider;

  // One Analytics object, built from the analytics module and the app; in this class only
  // injectQrApp reads it.
  public Provider<Analytics> provideAnalytics$QrScreen_v1_2_0_originReleaseProvider;

  // One Preference per component, shared by the receiver, the settings screen, the installer's
  // task manager, and the welcome, feed and pager code.
  public Provider<Preference> preferenceProvider;

  // Single NavigatorHolder taken from the navigation module; among the injected classes here only
  // MainActivity receives it.
  public Provider<NavigatorHolder> provideNavigatorHolderProvider;

  // Single Router from the same navigation module object as the holder. It is shared by
  // MainActivity and every fragment here that takes a router, so they all drive one navigation
  // stack object.
  public Provider<Router> provideRouterProvider;

  // One StateHistoryStack per component. The feed view model, the wall image fragment and the
  // pager code all read this field, so they work on the same stack.
  public Provider<StateHistoryStack> provideStateStack$QrScreen_v1_2_0_originReleaseProvider;

  // Self-reference that the anonymous providers and the nested factories capture. As a field
  // initializer it is set before the constructor body runs, so it is already non-null when
  // initialize builds the providers that use it.
  public final DaggerAppComponent appComponent = this;

  // In the shown code only Builder.build calls this, always with freshly created modules. The
  // provider fields are assigned here once and are not reassigned afterwards.
  public DaggerAppComponent(RepoModule repoModuleParam, NetworkModule networkModuleParam,
      NavigationModule navigationModuleParam, AnalyticsModule analyticsModuleParam,
      StateStackModule stateStackModuleParam, QrApp qrAppParam) {

    initialize(repoModuleParam, networkModuleParam, navigationModuleParam, analyticsModuleParam, stateStackModuleParam, qrAppParam);

  }

  // Entry point for callers. The returned builder must be given an application before build,
  // otherwise build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Returns a new DispatchingAndroidInjector on each call, built from a newly assembled class map
  // and an empty string-keyed map, so only the class map decides which instances can be injected.
  // The app and the activities other than MainActivity receive this one, which knows only the six
  // app-level types and has no entries for fragment classes.
  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> createDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RepoModule repoModuleParam, final NetworkModule networkModuleParam,
      final NavigationModule navigationModuleParam, final AnalyticsModule analyticsModuleParam,
      final StateStackModule stateStackModuleParam, final QrApp qrAppParam) {
    // These are plain anonymous providers that capture appComponent, not the provider itself, and
    // allocate a new factory per get. They read no other field, so their order within this method
    // does not matter.
    this.baseActivitySubcomponentFactoryProvider = new Provider<AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent.Factory>() {
      @Override
      public AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory(appComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.installerActivitySubcomponentFactoryProvider = new Provider<AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease.InstallerActivitySubcomponent.Factory>() {
      @Override
      public AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease.InstallerActivitySubcomponent.Factory get() {
        return new InstallerActivitySubcomponentFactory(appComponent);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent.Factory>() {
      @Override
      public AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory(appComponent);
      }
    };
    this.downloadReceiverSubcomponentFactoryProvider = new Provider<AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent.Factory>() {
      @Override
      public AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent.Factory get() {
        return new DownloadReceiverSubcomponentFactory(appComponent);
      }
    };
    this.stateHistoryStackSubcomponentFactoryProvider = new Provider<AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent.Factory>() {
      @Override
      public AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent.Factory get() {
        return new StateHistoryStackSubcomponentFactory(appComponent);
      }
    };
    // Order matters from here down. Each DoubleCheck.provider call captures the provider objects
    // passed to create at that moment, so a dependency's field must be assigned on an earlier
    // line. Here qrAppProvider comes first, and the client provider comes before the repository
    // line.
    this.qrAppProvider = InstanceFactory.create(qrAppParam);
    // The raw cast lets the QrApp provider stand in for the parameter type the factory declares.
    // DoubleCheck makes the client a lazy singleton that is created by the first get from any
    // caller.
    this.provideOkHttpClient$QrScreen_v1_2_0_originReleaseProvider = DoubleCheck.provider(NetworkModule_OkHttpClient$QrScreen_v1_2_0_originReleaseFactory.create(networkModuleParam, (Provider) qrAppProvider));
    // Captures the client provider assigned just above. If these two lines were swapped, the
    // repository factory would be handed a field that is still null.
    this.provideRepository$QrScreen_v1_2_0_originReleaseProvider = DoubleCheck.provider(RepoModule_Repository$QrScreen_v1_2_0_originReleaseFactory.create(repoModuleParam, provideOkHttpClient$QrScreen_v1_2_0_originReleaseProvider));
    // Analytics needs only its module and the app. Nothing in this class reads it before
    // injectQrApp does.
    this.provideAnalytics$QrScreen_v1_2_0_originReleaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalytics$QrScreen_v1_2_0_originReleaseFactory.create(analyticsModuleParam, (Provider) qrAppProvider));
    // Preference needs no module object, only the app.
    this.preferenceProvider = DoubleCheck.provider(Preference_Factory.create((Provider) qrAppProvider));
    // The holder and the router both come from the single navigation module instance created in
    // Builder.build.
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    // The state stack comes from its own module. Fragments on different screens later receive it
    // as one shared object.
    this.provideStateStack$QrScreen_v1_2_0_originReleaseProvider = DoubleCheck.provider(StateStackModule_ProvideStateStack$QrScreen_v1_2_0_originReleaseFactory.create(stateStackModuleParam));
  }

  // Fills the app's members in four steps: the dispatching injector, the injected flag, then the
  // repository and analytics singletons. If nothing asked for the repository earlier, its get here
  // also creates the OkHttpClient through the chained provider.
  @SuppressWarnings("unchecked")
  public final QrApp injectQrApp(QrApp instance) {
    // Builds a fresh injector with the six-entry root map. The app holds this one, while
    // MainActivity later builds its own from the 18-entry map.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjectorOfObject());
    // The setter takes only the instance, so the value it stores is decided inside the members
    // injector and not here.
    DaggerApplication_MembersInjector.injectSetInjected$QrScreen_v1_2_0_originRelease(instance);
    // These are the same Repository and Analytics objects that the other inject methods receive
    // from these providers.
    QrApp_MembersInjector.injectRepository(instance, provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
    QrApp_MembersInjector.injectAnalytics(instance, provideAnalytics$QrScreen_v1_2_0_originReleaseProvider.get());
    return instance;
  }

  // Assembles a new map on each call, keyed by the exact classes BaseActivity, MainActivity,
  // InstallerActivity, SettingsActivity, DownloadReceiver and StateHistoryStack. The capacity of 6
  // matches the six puts, so adding a type here means raising it. Fragment classes are absent, so
  // fragments resolve only through the map that MainActivitySubcomponentImpl builds.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Each value is a root provider cast to the raw type, so the map can hold factories of
    // different subcomponent types under one value type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(InstallerActivity.class, (Provider) installerActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(DownloadReceiver.class, (Provider) downloadReceiverSubcomponentFactoryProvider).put(StateHistoryStack.class, (Provider) stateHistoryStackSubcomponentFactoryProvider).build();
  }

  // Interface entry point used after build. It delegates to injectQrApp and discards the returned
  // instance.
  @Override
  public void inject(QrApp app) {
    injectQrApp(app);
  }

  // Subcomponent for StateHistoryStack that keeps only the root reference. Dispatching injection
  // on a stack resolves here and then runs the empty inject.
  public static final class StateHistoryStackSubcomponentImpl
      implements AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent {
    public final StateHistoryStackSubcomponentImpl stateHistoryStackSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    /**
     * The stack argument is neither stored nor read. Its factory has already rejected null before
     * this runs.
     */
    public StateHistoryStackSubcomponentImpl(DaggerAppComponent appComponent, StateHistoryStack arg0) {
      this.appComponent = appComponent;
    }

    /**
     * The body is empty, so an inject call through the dispatching injector returns without
     * touching the stack.
     */
    @Override
    public void inject(StateHistoryStack arg0) {

    }
  }

  // Subcomponent for DownloadReceiver with no providers of its own. It fills the receiver from the
  // root's singletons.
  public static final class DownloadReceiverSubcomponentImpl
      implements AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent {
    public final DownloadReceiverSubcomponentImpl downloadReceiverSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public DownloadReceiverSubcomponentImpl(DaggerAppComponent appComponent, DownloadReceiver arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DownloadReceiver arg0) {
      injectDownloadReceiver(arg0);
    }

    /**
     * The receiver gets the same Repository and Preference objects as the rest of this component.
     * Unlike the activities and fragments, no android injector is set on it.
     */
    public final DownloadReceiver injectDownloadReceiver(DownloadReceiver instance) {
      DownloadReceiver_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      DownloadReceiver_MembersInjector.injectPrefs(instance, appComponent.preferenceProvider.get());
      return instance;
    }
  }

  // Subcomponent for SettingsActivity. It holds no scoped objects and reads everything from the
  // root.
  public static final class SettingsActivitySubcomponentImpl
      implements AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent {
    public final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public SettingsActivitySubcomponentImpl(DaggerAppComponent appComponent, SettingsActivity arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * Uses the root's injector, whose map has no fragment entries, and then sets the shared
     * Preference, so settings changes are made on the same object the feed and pager code read.
     */
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createDispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectPref(instance, appComponent.preferenceProvider.get());
      return instance;
    }
  }

  // Subcomponent for InstallerActivity with its own memoized TaskManager, view model,
  // FullscreenManager and ImageHolder. These live as long as this subcomponent and are distinct
  // from the FullscreenManager and ImageHolder that MainActivity's subcomponent holds.
  public static final class InstallerActivitySubcomponentImpl
      implements AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease.InstallerActivitySubcomponent {
    public Provider<TaskManager> taskManagerProvider;

    public Provider<InstallerViewModel> installerViewModelProvider;

    public Provider<FullscreenManager> fullscreenManagerProvider;

    public Provider<ImageHolder> imageHolderProvider;

    public final InstallerActivitySubcomponentImpl installerActivitySubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    /**
     * Stores the root before calling initialize, because initialize reads the root's app and
     * preference providers.
     */
    public InstallerActivitySubcomponentImpl(DaggerAppComponent appComponent, InstallerActivity arg0) {
      this.appComponent = appComponent;

      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final InstallerActivity arg0) {
      // TaskManager takes the app, through a raw cast, and the shared Preference. This line must
      // stay above the view model line, which captures taskManagerProvider.
      this.taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create((Provider) appComponent.qrAppProvider, appComponent.preferenceProvider));
      this.installerViewModelProvider = DoubleCheck.provider(InstallerViewModel_Factory.create(taskManagerProvider));
      // FullscreenManager and ImageHolder take no inputs, so their lines could move, but each
      // still needs DoubleCheck to be one object per installer subcomponent.
      this.fullscreenManagerProvider = DoubleCheck.provider(FullscreenManager_Factory.create());
      this.imageHolderProvider = DoubleCheck.provider(ImageHolder_Factory.create());
    }

    @Override
    public void inject(InstallerActivity arg0) {
      injectInstallerActivity(arg0);
    }

    /**
     * Sets members from base class to subclass: the android injector from the root map, the
     * repository through the base activity injector, then this scope's view model, fullscreen
     * manager and image holder. Injecting twice with the same subcomponent would hand over the
     * same three scoped objects again.
     */
    public final InstallerActivity injectInstallerActivity(InstallerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createDispatchingAndroidInjectorOfObject());
      BaseActivityCore_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      InstallerActivity_MembersInjector.injectViewModel(instance, installerViewModelProvider.get());
      InstallerActivity_MembersInjector.injectFullscreenManager(instance, fullscreenManagerProvider.get());
      InstallerActivity_MembersInjector.injectImageHolder(instance, imageHolderProvider.get());
      return instance;
    }
  }

  // Subcomponent created for each MainActivity injection. Besides twelve fragment factory
  // providers, it memoizes four objects: the welcome view model, the drawer interactor, the
  // fullscreen manager and the image holder. The activity and each fragment injected through this
  // scope share those four.
  public static final class MainActivitySubcomponentImpl
      implements AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent {
    /**
     * Each fragment factory provider below captures both the root and this subcomponent. The
     * fragment subcomponents it yields therefore read activity-scoped objects from here and
     * app-scoped ones from the root.
     */
    public Provider<MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent.Factory> sideMenuFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent.Factory> qrBuilderFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent.Factory> wallImageFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent.Factory> termsPrivacyFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent.Factory> loadingFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent.Factory> wallPagerFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent.Factory> wallLoadingFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent.Factory> welcomeInfoFragmentSubcomponentFactoryProvider;

    /**
     * Built from the root's Preference and Repository. MainActivity and each WelcomeFragment
     * injected through this subcomponent receive the same view model object.
     */
    public Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * One interactor handed to MainActivity, SideMenuFragment and WallPagerFragment, so all three
     * work on the same object.
     */
    public Provider<DrawerInteractor> drawerInteractorProvider;

    /**
     * Shared by MainActivity, WallPagerFragment and WallImageFragment, and separate from the
     * installer's own instance.
     */
    public Provider<FullscreenManager> fullscreenManagerProvider;

    /**
     * One ImageHolder for this activity scope. WallLoadingFragment, WallImageFragment,
     * WallPagerFragment (under two members) and each WallPagerAdapter receive it, but MainActivity
     * itself does not.
     */
    public Provider<ImageHolder> imageHolderProvider;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    /**
     * Stores appComponent before initialize, because the welcome view model line reads root
     * providers.
     */
    public MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity arg0) {
      this.appComponent = appComponent;

      initialize(arg0);

    }

    /**
     * Works like the root method but with the 18-entry map, so an injector built here resolves
     * both the app-level types and the twelve fragment types. MainActivity and each fragment under
     * it get one of these, which lets nested fragments find their factories as well.
     */
    @SuppressWarnings("unchecked")
    public final DispatchingAndroidInjector<Object> createDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The anonymous providers capture mainActivitySubcomponentImpl, so every fragment subcomponent
     * they produce points back at this exact activity scope and its four memoized objects.
     */
    public final void initialize(final MainActivity arg0) {
      this.sideMenuFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent.Factory get() {
          // A new factory is made per get, but each one holds the same two parent references, so
          // fragments injected through different factory objects still share this activity's
          // objects.
          return new SideMenuFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.qrBuilderFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent.Factory get() {
          return new QrBuilderFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.feedFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent.Factory get() {
          return new FeedFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.wallImageFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent.Factory get() {
          return new WallImageFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.scanFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.supportFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent.Factory get() {
          return new SupportFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.termsPrivacyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent.Factory get() {
          return new TermsPrivacyFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.loadingFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent.Factory get() {
          return new LoadingFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.wallPagerFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent.Factory get() {
          return new WallPagerFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.wallLoadingFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent.Factory get() {
          return new WallLoadingFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.welcomeInfoFragmentSubcomponentFactoryProvider = new Provider<MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent.Factory get() {
          return new WelcomeInfoFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Captures root providers, which are already assigned because the root finished initialize
      // before any subcomponent could be made.
      this.welcomeViewModelProvider = DoubleCheck.provider(WelcomeViewModel_Factory.create(appComponent.preferenceProvider, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider));
      // The interactor and the two objects after it have no inputs. DoubleCheck makes each of them
      // one instance per MainActivity injection.
      this.drawerInteractorProvider = DoubleCheck.provider(DrawerInteractor_Factory.create());
      this.fullscreenManagerProvider = DoubleCheck.provider(FullscreenManager_Factory.create());
      this.imageHolderProvider = DoubleCheck.provider(ImageHolder_Factory.create());
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    public final MainActivity injectMainActivity(MainActivity instance) {
      // Unlike the installer and settings inject methods, this calls the subcomponent's own
      // method, so the injector carries the fragment entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjectorOfObject());
      BaseActivityCore_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      MainActivity_MembersInjector.injectWelcomeViewModel(instance, welcomeViewModelProvider.get());
      MainActivity_MembersInjector.injectNavigatorHolder(instance, appComponent.provideNavigatorHolderProvider.get());
      MainActivity_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      MainActivity_MembersInjector.injectDrawerInteractor(instance, drawerInteractorProvider.get());
      MainActivity_MembersInjector.injectFullscreenManager(instance, fullscreenManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new 18-entry map per call: the root's six entries, read from the root fields, then
     * the twelve fragment entries from this subcomponent. The capacity of 18 equals the 6 plus 12
     * puts.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(BaseActivity.class, (Provider) appComponent.baseActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(InstallerActivity.class, (Provider) appComponent.installerActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponent.settingsActivitySubcomponentFactoryProvider).put(DownloadReceiver.class, (Provider) appComponent.downloadReceiverSubcomponentFactoryProvider).put(StateHistoryStack.class, (Provider) appComponent.stateHistoryStackSubcomponentFactoryProvider).put(SideMenuFragment.class, (Provider) sideMenuFragmentSubcomponentFactoryProvider).put(QrBuilderFragment.class, (Provider) qrBuilderFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(WallImageFragment.class, (Provider) wallImageFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(TermsPrivacyFragment.class, (Provider) termsPrivacyFragmentSubcomponentFactoryProvider).put(LoadingFragment.class, (Provider) loadingFragmentSubcomponentFactoryProvider).put(WallPagerFragment.class, (Provider) wallPagerFragmentSubcomponentFactoryProvider).put(WallLoadingFragment.class, (Provider) wallLoadingFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(WelcomeInfoFragment.class, (Provider) welcomeInfoFragmentSubcomponentFactoryProvider).build();
    }
  }

  // Subcomponent for WelcomeInfoFragment. Its only member to fill is the android injector from the
  // activity scope.
  public static final class WelcomeInfoFragmentSubcomponentImpl
      implements MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent {
    public final WelcomeInfoFragmentSubcomponentImpl welcomeInfoFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is dropped, and only the two parent references are kept.
     */
    public WelcomeInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WelcomeInfoFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(WelcomeInfoFragment arg0) {
      injectWelcomeInfoFragment(arg0);
    }

    /**
     * Creates a new dispatching injector from the activity scope, so child fragments of this one
     * can still be resolved through the 18-entry map.
     */
    public final WelcomeInfoFragment injectWelcomeInfoFragment(WelcomeInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for WelcomeFragment. It reads both scopes and holds nothing of its own.
  public static final class WelcomeFragmentSubcomponentImpl
      implements MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent {
    public final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WelcomeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WelcomeFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(WelcomeFragment arg0) {
      injectWelcomeFragment(arg0);
    }

    /**
     * The view model comes from the activity scope, so it is the same object MainActivity
     * received, while the preference comes from the root.
     */
    public final WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      WelcomeFragment_MembersInjector.injectViewModel(instance, mainActivitySubcomponentImpl.welcomeViewModelProvider.get());
      WelcomeFragment_MembersInjector.injectPref(instance, appComponent.preferenceProvider.get());
      return instance;
    }
  }

  // Subcomponent for WallLoadingFragment that reads the shared ImageHolder, router and repository.
  public static final class WallLoadingFragmentSubcomponentImpl
      implements MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent {
    public final WallLoadingFragmentSubcomponentImpl wallLoadingFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WallLoadingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WallLoadingFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(WallLoadingFragment arg0) {
      injectWallLoadingFragment(arg0);
    }

    /**
     * The activity's ImageHolder goes into the member named image subject. The pager and image
     * fragments receive the same instance, so whatever this fragment puts there is visible to
     * them.
     */
    public final WallLoadingFragment injectWallLoadingFragment(WallLoadingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      WallLoadingFragment_MembersInjector.injectImageSubject(instance, mainActivitySubcomponentImpl.imageHolderProvider.get());
      WallLoadingFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      WallLoadingFragment_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      return instance;
    }
  }

  // Subcomponent for WallPagerFragment. It is the only fragment subcomponent here that memoizes a
  // view model with five inputs and also builds an adapter on request.
  public static final class WallPagerFragmentSubcomponentImpl
      implements MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent {
    /**
     * Memoized per subcomponent, and a new subcomponent is made per fragment injection, so each
     * pager fragment gets its own view model.
     */
    public Provider<WallPagerViewModel> wallPagerViewModelProvider;

    public final WallPagerFragmentSubcomponentImpl wallPagerFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Kept because wallPagerAdapter passes the fragment into each new WallPagerAdapter.
     * This is the only subcomponent here that stores the instance it was created for.
     */
    public final WallPagerFragment arg0;

    /**
     * Stores the fragment before initialize. initialize takes the same argument but does not read
     * it.
     */
    public WallPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WallPagerFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.arg0 = arg0;

      initialize(arg0);

    }

    /**
     * The view model factory's inputs span both scopes. The ImageHolder comes from the
     * MainActivity subcomponent, and the repository, state stack, router and preference come from
     * the root. Two pager fragments under one activity therefore get separate view models over one
     * ImageHolder.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final WallPagerFragment arg0) {
      this.wallPagerViewModelProvider = DoubleCheck.provider(WallPagerViewModel_Factory.create(mainActivitySubcomponentImpl.imageHolderProvider, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider, appComponent.provideStateStack$QrScreen_v1_2_0_originReleaseProvider, appComponent.provideRouterProvider, appComponent.preferenceProvider));
    }

    @Override
    public void inject(WallPagerFragment arg0) {
      injectWallPagerFragment(arg0);
    }

    /**
     * Sets eleven members, starting with the android injector. The view model get on the first
     * inject builds it, and through its providers it may also build the repository or the state
     * stack if nothing asked for them before.
     */
    public final WallPagerFragment injectWallPagerFragment(WallPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      // Same FullscreenManager object as MainActivity and WallImageFragment.
      WallPagerFragment_MembersInjector.injectFullscreenManager(instance, mainActivitySubcomponentImpl.fullscreenManagerProvider.get());
      WallPagerFragment_MembersInjector.injectViewModel(instance, wallPagerViewModelProvider.get());
      // App-wide router, the same one the other fragments and MainActivity hold.
      WallPagerFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      // Same ImageHolder object that injectImageHolder below sets under a second member, since both
      // come from one DoubleCheck provider in the activity scope.
      WallPagerFragment_MembersInjector.injectImageSubject(instance, mainActivitySubcomponentImpl.imageHolderProvider.get());
      // Root singletons, also passed into the view model through their providers, so the fragment
      // and its view model see the same repository and preference.
      WallPagerFragment_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      WallPagerFragment_MembersInjector.injectPreference(instance, appComponent.preferenceProvider.get());
      // Activity-scoped interactor, shared with MainActivity and SideMenuFragment.
      WallPagerFragment_MembersInjector.injectDrawerInteractor(instance, mainActivitySubcomponentImpl.drawerInteractorProvider.get());
      // A new adapter per injection; see wallPagerAdapter.
      WallPagerFragment_MembersInjector.injectPagerAdapter(instance, wallPagerAdapter());
      WallPagerFragment_MembersInjector.injectImageHolder(instance, mainActivitySubcomponentImpl.imageHolderProvider.get());
      // Same stack object that the view model received and that WallImageFragment and the feed
      // view model read.
      WallPagerFragment_MembersInjector.injectStack(instance, appComponent.provideStateStack$QrScreen_v1_2_0_originReleaseProvider.get());
      return instance;
    }

    /**
     * Passes the stored fragment together with the root repository and the activity's ImageHolder,
     * so the adapter shares those two objects with the fragment and its view model. Only the
     * adapter itself is new per call.
     */
    public final WallPagerAdapter wallPagerAdapter() {
      return new WallPagerAdapter(arg0, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get(), mainActivitySubcomponentImpl.imageHolderProvider.get());
    }
  }

  // Subcomponent for LoadingFragment. Apart from the android injector it supplies only the router.
  public static final class LoadingFragmentSubcomponentImpl
      implements MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent {
    public final LoadingFragmentSubcomponentImpl loadingFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public LoadingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoadingFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(LoadingFragment arg0) {
      injectLoadingFragment(arg0);
    }

    /**
     * The android injector comes from the activity scope, and the router is the same app-wide
     * object MainActivity holds.
     */
    public final LoadingFragment injectLoadingFragment(LoadingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      LoadingFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  // Subcomponent for TermsPrivacyFragment, with the same shape as the loading one: activity-scope
  // injector plus root router.
  public static final class TermsPrivacyFragmentSubcomponentImpl
      implements MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent {
    public final TermsPrivacyFragmentSubcomponentImpl termsPrivacyFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TermsPrivacyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TermsPrivacyFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(TermsPrivacyFragment arg0) {
      injectTermsPrivacyFragment(arg0);
    }

    /**
     * Any navigation this fragment performs goes through the shared Router, so it affects the same
     * stack the other screens use.
     */
    public final TermsPrivacyFragment injectTermsPrivacyFragment(TermsPrivacyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      TermsPrivacyFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  // Subcomponent for SupportFragment, which needs only the injector and the router.
  public static final class SupportFragmentSubcomponentImpl
      implements MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent {
    public final SupportFragmentSubcomponentImpl supportFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SupportFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SupportFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SupportFragment arg0) {
      injectSupportFragment(arg0);
    }

    /**
     * Same two steps as the terms and loading fragments. Neither step uses an object held by this
     * subcomponent.
     */
    public final SupportFragment injectSupportFragment(SupportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      SupportFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  // Subcomponent for ScanFragment. It reads the activity scope for its injector and the root for
  // its router.
  public static final class ScanFragmentSubcomponentImpl
      implements MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent {
    public final ScanFragmentSubcomponentImpl scanFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ScanFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScanFragment arg0) {
      injectScanFragment(arg0);
    }

    /**
     * The scan fragment receives no activity-scoped objects other than the dispatching injector.
     */
    public final ScanFragment injectScanFragment(ScanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      ScanFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  // Subcomponent for WallImageFragment. It reads two objects from each scope and holds none of its
  // own.
  public static final class WallImageFragmentSubcomponentImpl
      implements MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent {
    public final WallImageFragmentSubcomponentImpl wallImageFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WallImageFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WallImageFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(WallImageFragment arg0) {
      injectWallImageFragment(arg0);
    }

    /**
     * The ImageHolder and FullscreenManager are the activity's, while the repository and history
     * stack are the root's. This fragment therefore sees the same image and stack state as the
     * pager and feed code.
     */
    public final WallImageFragment injectWallImageFragment(WallImageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      WallImageFragment_MembersInjector.injectImageHolder(instance, mainActivitySubcomponentImpl.imageHolderProvider.get());
      WallImageFragment_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      WallImageFragment_MembersInjector.injectFullscreenManager(instance, mainActivitySubcomponentImpl.fullscreenManagerProvider.get());
      WallImageFragment_MembersInjector.injectHistoryStack(instance, appComponent.provideStateStack$QrScreen_v1_2_0_originReleaseProvider.get());
      return instance;
    }
  }

  // Subcomponent for FeedFragment, holding one memoized FeedViewModel.
  public static final class FeedFragmentSubcomponentImpl
      implements MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent {
    /**
     * One FeedViewModel per subcomponent, so per fragment injection. Unlike WelcomeViewModel, it
     * is not shared with the activity or with other fragments.
     */
    public Provider<FeedViewModel> feedViewModelProvider;

    public final FeedFragmentSubcomponentImpl feedFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public FeedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, FeedFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(arg0);

    }

    /**
     * Captures only root providers: the state stack, repository and preference. The fragment
     * argument is ignored.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final FeedFragment arg0) {
      this.feedViewModelProvider = DoubleCheck.provider(FeedViewModel_Factory.create(appComponent.provideStateStack$QrScreen_v1_2_0_originReleaseProvider, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider, appComponent.preferenceProvider));
    }

    @Override
    public void inject(FeedFragment arg0) {
      injectFeedFragment(arg0);
    }

    /**
     * The view model get here builds it on first use. The preference and router are the app
     * singletons also held by other screens.
     */
    public final FeedFragment injectFeedFragment(FeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      FeedFragment_MembersInjector.injectViewModel(instance, feedViewModelProvider.get());
      FeedFragment_MembersInjector.injectPreference(instance, appComponent.preferenceProvider.get());
      FeedFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  // Subcomponent for QrBuilderFragment, which fills only the android injector.
  public static final class QrBuilderFragmentSubcomponentImpl
      implements MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent {
    public final QrBuilderFragmentSubcomponentImpl qrBuilderFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public QrBuilderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, QrBuilderFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(QrBuilderFragment arg0) {
      injectQrBuilderFragment(arg0);
    }

    /**
     * The injector comes from the activity scope, so fragments nested inside this one can still be
     * dispatched.
     */
    public final QrBuilderFragment injectQrBuilderFragment(QrBuilderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for SideMenuFragment, which takes the activity's drawer interactor and the root
  // router.
  public static final class SideMenuFragmentSubcomponentImpl
      implements MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent {
    public final SideMenuFragmentSubcomponentImpl sideMenuFragmentSubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SideMenuFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SideMenuFragment arg0) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SideMenuFragment arg0) {
      injectSideMenuFragment(arg0);
    }

    /**
     * The interactor is the same object MainActivity and WallPagerFragment receive, so the menu
     * and those screens all work on one interactor.
     */
    public final SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.createDispatchingAndroidInjectorOfObject());
      SideMenuFragment_MembersInjector.injectDrawerInteractor(instance, mainActivitySubcomponentImpl.drawerInteractorProvider.get());
      SideMenuFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  // Subcomponent for BaseActivity. It sets the root injector and the repository and nothing else.
  public static final class BaseActivitySubcomponentImpl
      implements AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent {
    public final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    public final DaggerAppComponent appComponent;

    public BaseActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseActivity arg0) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }

    /**
     * Same first two steps as the installer and main activity inject methods, here with the root's
     * six-entry injector.
     */
    public final BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.createDispatchingAndroidInjectorOfObject());
      BaseActivityCore_MembersInjector.injectRepository(instance, appComponent.provideRepository$QrScreen_v1_2_0_originReleaseProvider.get());
      return instance;
    }
  }

  // Factory that the root's map hands out for StateHistoryStack. Each create builds a new
  // subcomponent bound to the root.
  public static final class StateHistoryStackSubcomponentFactory
      implements AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StateHistoryStackSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModule_StateHistoryStack$QrScreen_v1_2_0_originRelease.StateHistoryStackSubcomponent create(
        StateHistoryStack arg0) {
      // Throws NullPointerException for a null stack before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new StateHistoryStackSubcomponentImpl(appComponent, arg0);
    }
  }

  // Factory for DownloadReceiver subcomponents, holding only the root.
  public static final class DownloadReceiverSubcomponentFactory
      implements AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public DownloadReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent create(
        DownloadReceiver arg0) {
      // Null is rejected here, and otherwise a new subcomponent is made per call.
      Preconditions.checkNotNull(arg0);
      return new DownloadReceiverSubcomponentImpl(appComponent, arg0);
    }
  }

  // Factory for SettingsActivity subcomponents.
  public static final class SettingsActivitySubcomponentFactory
      implements AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModule_SettingsActivity$QrScreen_v1_2_0_originRelease.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      // Rejects null, then builds a subcomponent that will fill the activity from the root only.
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  // Factory for InstallerActivity subcomponents. Each create runs the subcomponent's initialize
  // and so yields a fresh set of installer-scoped objects.
  public static final class InstallerActivitySubcomponentFactory
      implements AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease.InstallerActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public InstallerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModule_InstallerActivity$QrScreen_v1_2_0_originRelease.InstallerActivitySubcomponent create(
        InstallerActivity arg0) {
      // A null activity throws before any installer-scoped provider is built.
      Preconditions.checkNotNull(arg0);
      return new InstallerActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  // Fragment factories from here on hold both the root and one MainActivity subcomponent. Each
  // fragment they create is wired into that activity scope.
  public static final class WelcomeInfoFragmentSubcomponentFactory
      implements MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WelcomeInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_WelcomeInfoFragment$QrScreen_v1_2_0_originRelease.WelcomeInfoFragmentSubcomponent create(
        WelcomeInfoFragment arg0) {
      // Rejects null, then builds a subcomponent that keeps both parent references.
      Preconditions.checkNotNull(arg0);
      return new WelcomeInfoFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for WelcomeFragment subcomponents within one activity scope.
  public static final class WelcomeFragmentSubcomponentFactory
      implements MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WelcomeFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_WelcomeFragment$QrScreen_v1_2_0_originRelease.WelcomeFragmentSubcomponent create(
        WelcomeFragment arg0) {
      // The new subcomponent reaches the activity's WelcomeViewModel through the stored activity
      // reference.
      Preconditions.checkNotNull(arg0);
      return new WelcomeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for WallLoadingFragment subcomponents within one activity scope.
  public static final class WallLoadingFragmentSubcomponentFactory
      implements MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WallLoadingFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_WallLoadingFragment$QrScreen_v1_2_0_originRelease.WallLoadingFragmentSubcomponent create(
        WallLoadingFragment arg0) {
      // Null is rejected first. Otherwise each call makes a new subcomponent over the same two
      // parents.
      Preconditions.checkNotNull(arg0);
      return new WallLoadingFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for WallPagerFragment subcomponents. Each create yields a new view model provider and
  // stores the fragment for adapter creation.
  public static final class WallPagerFragmentSubcomponentFactory
      implements MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WallPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_FeedPagerFragment$QrScreen_v1_2_0_originRelease.WallPagerFragmentSubcomponent create(
        WallPagerFragment arg0) {
      // The null check guards the fragment that wallPagerAdapter later passes into each
      // WallPagerAdapter.
      Preconditions.checkNotNull(arg0);
      return new WallPagerFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for LoadingFragment subcomponents.
  public static final class LoadingFragmentSubcomponentFactory
      implements MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public LoadingFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_LoadingFragment$QrScreen_v1_2_0_originRelease.LoadingFragmentSubcomponent create(
        LoadingFragment arg0) {
      // Throws NullPointerException on null, and otherwise returns a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new LoadingFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for TermsPrivacyFragment subcomponents.
  public static final class TermsPrivacyFragmentSubcomponentFactory
      implements MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public TermsPrivacyFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_TermsFragment$QrScreen_v1_2_0_originRelease.TermsPrivacyFragmentSubcomponent create(
        TermsPrivacyFragment arg0) {
      // The same null rule applies as in the other fragment factories.
      Preconditions.checkNotNull(arg0);
      return new TermsPrivacyFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for SupportFragment subcomponents.
  public static final class SupportFragmentSubcomponentFactory
      implements MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SupportFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_SupportFragment$QrScreen_v1_2_0_originRelease.SupportFragmentSubcomponent create(
        SupportFragment arg0) {
      // Rejects null, then binds the new subcomponent to this factory's activity scope.
      Preconditions.checkNotNull(arg0);
      return new SupportFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for ScanFragment subcomponents.
  public static final class ScanFragmentSubcomponentFactory
      implements MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ScanFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_ScanFragment$QrScreen_v1_2_0_originRelease.ScanFragmentSubcomponent create(
        ScanFragment arg0) {
      // Null is rejected first, and a new subcomponent is returned per call.
      Preconditions.checkNotNull(arg0);
      return new ScanFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for WallImageFragment subcomponents within one activity scope.
  public static final class WallImageFragmentSubcomponentFactory
      implements MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public WallImageFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent create(
        WallImageFragment arg0) {
      // The subcomponent built here gives the fragment this scope's ImageHolder and
      // FullscreenManager.
      Preconditions.checkNotNull(arg0);
      return new WallImageFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for FeedFragment subcomponents. Each create runs initialize and so makes a new
  // FeedViewModel provider.
  public static final class FeedFragmentSubcomponentFactory
      implements MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public FeedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_CategoryFeedFragment$QrScreen_v1_2_0_originRelease.FeedFragmentSubcomponent create(
        FeedFragment arg0) {
      // A null fragment throws before the view model provider is built.
      Preconditions.checkNotNull(arg0);
      return new FeedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for QrBuilderFragment subcomponents.
  public static final class QrBuilderFragmentSubcomponentFactory
      implements MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public QrBuilderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_QrBuilderFragment$QrScreen_v1_2_0_originRelease.QrBuilderFragmentSubcomponent create(
        QrBuilderFragment arg0) {
      // Rejects null, then returns a subcomponent that fills only the android injector.
      Preconditions.checkNotNull(arg0);
      return new QrBuilderFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for SideMenuFragment subcomponents.
  public static final class SideMenuFragmentSubcomponentFactory
      implements MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SideMenuFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModuleCore_SideMenuFragment$QrScreen_v1_2_0_originRelease.SideMenuFragmentSubcomponent create(
        SideMenuFragment arg0) {
      // The new subcomponent shares this scope's drawer interactor.
      Preconditions.checkNotNull(arg0);
      return new SideMenuFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Factory for MainActivity subcomponents. Each create builds a whole new activity scope with its
  // own twelve fragment factory providers and four memoized objects.
  public static final class MainActivitySubcomponentFactory
      implements AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModule_MainActivity$QrScreen_v1_2_0_originRelease.MainActivitySubcomponent create(
        MainActivity arg0) {
      // A null activity throws before any activity-scoped provider is made.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  // Factory for BaseActivity subcomponents.
  public static final class BaseActivitySubcomponentFactory
      implements AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public BaseActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModule_BaseActivity$QrScreen_v1_2_0_originRelease.BaseActivitySubcomponent create(
        BaseActivity arg0) {
      // Rejects null, then returns a subcomponent that sets only the injector and the repository.
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  // Collects the single required input. The modules are created inside build, so callers cannot
  // supply their own.
  public static final class Builder implements AppComponent.Builder {
    public QrApp application;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once for null and returns this builder for chaining. Calling
     * it again replaces the earlier app.
     */
    @Override
    public Builder application(QrApp application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming QrApp if application was never set. Each build makes a
      // new graph with new module objects, so two components built from one builder share the
      // QrApp but none of the singletons.
      Preconditions.checkBuilderRequirement(application, QrApp.class);
      return new DaggerAppComponent(new RepoModule(), new NetworkModule(), new NavigationModule(), new AnalyticsModule(), new StateStackModule(), application);
    }
  }
}
