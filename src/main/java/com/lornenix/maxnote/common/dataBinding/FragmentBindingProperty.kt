/*
 * Delegated property that lazily binds a fragment's current view and caches the binding; reads
 * reuse it while its root is still the fragment's view, and destroying the view lifecycle
 * schedules its release.
 */
package com.lornenix.maxnote.common.dataBinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import taskexec.MainThread
import kotlin.reflect.KProperty

class FragmentBindingProperty<VB : ViewDataBinding> : DefaultLifecycleObserver {
    var binding: VB? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): VB {
        val frag = thisRef as Fragment

        // A binding left from an earlier view is rebuilt; with no view and no cached binding, the
        // rebuild throws.
        return binding?.takeIf { frag.view == null || it.root === frag.view } ?: run {
            frag.viewLifecycleOwner.lifecycle.addObserver(this)
            frag.getBinding().also {
                binding = it
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // The binding is released later on the main thread
        val destroyed = binding
        MainThread.post {
            // The identity check keeps a binding made for a newer view after this destroy.
            if (binding === destroyed) binding = null
        }
    }

    private fun Fragment.getBinding(): VB {
        val view = requireView()
        val viewBinding = checkNotNull(DataBindingUtil.bind<VB>(view, null)) { "Failed getting data binding" }
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding
    }
}
