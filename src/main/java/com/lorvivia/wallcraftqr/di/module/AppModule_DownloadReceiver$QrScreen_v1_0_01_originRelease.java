/*
 * Makes DownloadReceiver injectable through Dagger's Android injection. A subcomponent factory is
 * bound into the class-keyed injector map, and the subcomponent fills the fields of a receiver the
 * platform has already created.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_DownloadReceiver$QrScreen_v1_0_01_originRelease.DownloadReceiverSubcomponent.class
)
public abstract class AppModule_DownloadReceiver$QrScreen_v1_0_01_originRelease {
  private AppModule_DownloadReceiver$QrScreen_v1_0_01_originRelease() {}

  /**
   * Keyed by DownloadReceiver.class, so a dispatching injector handed a DownloadReceiver finds
   * this factory; without this entry, injecting one would have no matching factory.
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
