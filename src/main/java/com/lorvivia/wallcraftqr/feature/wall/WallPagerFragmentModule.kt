/*
 * Dagger module that supplies WallPagerFragment wherever a BaseFragment is injected.
 */
package com.lorvivia.wallcraftqr.feature.wall

import com.lorvivia.wallcraftqr.BaseFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class WallPagerFragmentModule {
    @Binds
    internal abstract fun bind(fragment: WallPagerFragment): BaseFragment
}
