package org.galrato.alphabrowser.common.utill

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds the view models that ViewModelModule puts in the map, each from its own provider; a class
 * that is not a key is refused.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup is by exact class, so a subclass of a key is not matched.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast holds as long as each key maps to a provider of that key's class. Each get()
        // may build a new instance.
        return creator.get() as T
    }
}
