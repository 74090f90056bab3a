/*
 * Resolves an exact class key first, then the first registered subclass, else throws
 * IllegalArgumentException.
 */
package app.injection.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, Provider<@JvmSuppressWildcards ViewModel>>,
) : ViewModelProvider.Factory {
    /**
     * The cast holds because the chosen provider's key is assignable to modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (providers[modelClass] ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value ?: throw IllegalArgumentException("Unknown model class $modelClass")).get() as T
}
