/*
 * Builds a fresh StateHistoryStack on each call; @PerActivity makes a component with that scope
 * keep one.
 */
package com.lorvivia.wallcraftqr.di.module

import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import dagger.Module
import dagger.Provides

@Module
class MainActivityValuesModule {

    @Provides
    @PerActivity
    internal fun provideStateStack(): StateHistoryStack {
        return StateHistoryStack()
    }
}
