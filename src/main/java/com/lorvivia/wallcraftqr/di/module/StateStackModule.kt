/*
 * Provides a single root-level StateHistoryStack, created on first request and reused for the
 * component's lifetime.
 */
package com.lorvivia.wallcraftqr.di.module

import com.lorvivia.wallcraftqr.di.PerApplication
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import dagger.Module
import dagger.Provides

@Module
class StateStackModule {

    @PerApplication
    @Provides
    internal fun provideStateStack(): StateHistoryStack {
        return StateHistoryStack()
    }
}
