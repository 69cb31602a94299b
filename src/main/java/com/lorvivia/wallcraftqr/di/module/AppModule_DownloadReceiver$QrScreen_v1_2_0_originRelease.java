/*
 * Binds a subcomponent factory for DownloadReceiver into Dagger's class-keyed injector map. A
 * receiver that already exists can then have its fields filled, using only bindings from the
 * parent component.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease.DownloadReceiverSubcomponent.class
)
public abstract class AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease {
  private AppModule_DownloadReceiver$QrScreen_v1_2_0_originRelease() {}

  /**
   * DownloadReceiver.class selects this factory, and a dispatching injector creates one
   * subcomponent per inject call with it.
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
