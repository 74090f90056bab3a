package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the layout of a generated binding class through its static inflate(LayoutInflater,
 * ViewGroup, boolean).
 */
class BindingInflater<T : ViewBinding>(private val bindingClass: Class<T>) {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewBinding =
        bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attachToRoot) as ViewBinding
}
