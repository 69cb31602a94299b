/*
 * Registers a subcomponent that injects members into an existing DownloadReceiver. Its factory is
 * placed in the class-keyed injector map, and the subcomponent adds neither modules nor a scope.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_DownloadReceiver$QrScreen_v1_1_0_originRelease.DownloadReceiverSubcomponent.class
)
public abstract class AppModule_DownloadReceiver$QrScreen_v1_1_0_originRelease {
  private AppModule_DownloadReceiver$QrScreen_v1_1_0_originRelease() {}

  /**
   * The receiver's exact runtime class is the lookup key, so a subclass of DownloadReceiver does
   * not match this entry.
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
