/*
 * Injects a BaseActivityCore's fields. First comes the activity's DispatchingAndroidInjector, set
 * through the member injector of its DaggerAppCompatActivity base, then its own repository field.
 * Each call takes one value from each provider in that order. injectRepository writes the field
 * directly and can set it alone.
 */
package com.lorvivia.wallcraftqr.ui;

import com.lorvivia.data.repository.Repository;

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
public final class BaseActivityCore_MembersInjector implements MembersInjector<BaseActivityCore> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Repository> repositoryProvider;

  public BaseActivityCore_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Repository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseActivityCore> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Repository> repositoryProvider) {
    return new BaseActivityCore_MembersInjector(androidInjectorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivityCore instance) {
    // Goes through the base class's own injector, since this field belongs to
    // DaggerAppCompatActivity rather than to BaseActivityCore.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.wallcraftqr.ui.BaseActivityCore.repository")
  public static void injectRepository(BaseActivityCore instance, Repository repository) {
    instance.repository = repository;
  }
}
