/*
 * Lets WallImageFragment be injected by dagger.android. The module adds
 * WallImageFragmentSubcomponent as a child of the including component and binds its factory into
 * the injector map under WallImageFragment.class, the key used when the fragment requests
 * injection.
 */
package com.lorvivia.wallcraftqr.di.module;

import com.lorvivia.wallcraftqr.di.PerFragment;
import com.lorvivia.wallcraftqr.feature.wall.WallImageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease.WallImageFragmentSubcomponent.class)
public abstract class MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease {
  private MainActivityModuleCore_WallImageFragment$QrScreen_v1_2_0_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WallImageFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallImageFragmentFactory(
      WallImageFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface WallImageFragmentSubcomponent extends AndroidInjector<WallImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallImageFragment> {}
  }
}
