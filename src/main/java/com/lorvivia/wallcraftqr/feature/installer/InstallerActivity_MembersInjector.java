/*
 * Injects InstallerActivity's fields in a fixed order. First comes the Android injector for the
 * DaggerAppCompatActivity layer, then the repository field owned by BaseActivityCore, then the
 * activity's own view model, fullscreen manager and image holder. Inherited fields are written
 * through the owning classes' static helpers, so this class writes only the three fields declared
 * on InstallerActivity. Every provider is read once per injectMembers call.
 */
package com.lorvivia.wallcraftqr.feature.installer;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.wallcraftqr.lib.FullscreenManager;
import com.lorvivia.wallcraftqr.model.ImageHolder;
import com.lorvivia.wallcraftqr.ui.BaseActivityCore_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallerActivity_MembersInjector implements MembersInjector<InstallerActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Although the repository is held here, it is stored through BaseActivityCore's helper, because
  // the field is declared on that superclass.
  public final Provider<Repository> repositoryProvider;

  public final Provider<InstallerViewModel> viewModelProvider;

  public final Provider<FullscreenManager> fullscreenManagerProvider;

  public final Provider<ImageHolder> imageHolderProvider;

  public InstallerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Repository> repositoryProvider, Provider<InstallerViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<ImageHolder> imageHolderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
    this.imageHolderProvider = imageHolderProvider;
  }

  public static MembersInjector<InstallerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Repository> repositoryProvider, Provider<InstallerViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<ImageHolder> imageHolderProvider) {
    return new InstallerActivity_MembersInjector(androidInjectorProvider, repositoryProvider, viewModelProvider, fullscreenManagerProvider, imageHolderProvider);
  }

  @Override
  public void injectMembers(InstallerActivity instance) {
    // Superclass-owned fields are filled before the activity's own, so the base layers are
    // complete before subclass fields arrive.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityCore_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
    injectImageHolder(instance, imageHolderProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.installer.InstallerActivity.viewModel")
  public static void injectViewModel(InstallerActivity instance, InstallerViewModel viewModel) {
    // Direct field writes like this one need the field to be visible from this package. The
    // annotation names the target field.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.installer.InstallerActivity.fullscreenManager")
  public static void injectFullscreenManager(InstallerActivity instance,
      FullscreenManager fullscreenManager) {
    instance.fullscreenManager = fullscreenManager;
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.feature.installer.InstallerActivity.imageHolder")
  public static void injectImageHolder(InstallerActivity instance, ImageHolder imageHolder) {
    // The image holder is stored without a null check, the last step of injection.
    instance.imageHolder = imageHolder;
  }
}
