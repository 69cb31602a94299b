/*
 * Enables members injection of DownloadReceiver by placing a subcomponent factory into the
 * class-keyed injector map. The subcomponent carries no modules or scope of its own.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_DownloadReceiver$app_originRelease.DownloadReceiverSubcomponent.class
)
public abstract class AppModule_DownloadReceiver$app_originRelease {
  private AppModule_DownloadReceiver$app_originRelease() {}

  /**
   * Removing this entry would leave no factory under DownloadReceiver.class, so injecting a
   * receiver would find nothing to use.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadReceiver.class)
  public abstract AndroidInjector.Factory<?> bindDownloadReceiverInjector(
      DownloadReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadReceiverSubcomponent extends AndroidInjector<DownloadReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadReceiver> {
    }
  }
}
