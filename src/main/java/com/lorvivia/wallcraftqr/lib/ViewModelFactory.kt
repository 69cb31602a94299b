/*
 * Serves ViewModelProvider by calling the injected Provider registered for the requested class.
 */
package com.lorvivia.wallcraftqr.lib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject
constructor(private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so an unregistered subclass throws IllegalArgumentException.
        val creator: Provider<ViewModel> = viewModels[modelClass]
                ?: throw IllegalArgumentException("model class $modelClass not found")
        return creator.get() as T
    }
}
