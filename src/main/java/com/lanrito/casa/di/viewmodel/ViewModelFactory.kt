/*
 * Creates ViewModels by looking up the requested class in an injected map of Providers and asking
 * that Provider for an instance.
 */
package com.lanrito.casa.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModels: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The second test holds for any ViewModel subclass. The lookup below still needs an exact
        // class key, so a subclass of a registered class finds nothing.
        if (modelClass.isAssignableFrom(ViewModel::class.java) || ViewModel::class.java.isAssignableFrom(modelClass)) {
            val creator = viewModels[modelClass]
            return creator?.get() as T
        }
        throw ExceptionInInitializerError("not assignable class $modelClass")
    }
}
