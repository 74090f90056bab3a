package app.navigation.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Follows the screen fragments of [fragmentManager] between [start] and [stop] and hands each one
 * to the hooks that a subclass overrides. Dialog fragments float over the screen and are left out.
 */
abstract class ItemSheetViewHolder(@JvmField val fragmentManager: FragmentManager) {

    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f !is DialogFragment) onFragmentAttached(f)
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is DialogFragment) bindFragment(f)
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f !is DialogFragment) onFragmentResumed(f)
        }
    }

    /** Only the fragments of this manager itself are followed, not their children. */
    fun start() = fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)

    fun stop() = fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)

    open fun onFragmentAttached(fragment: Fragment) = Unit

    /** Called each time the fragment gets a new view, so also when it comes back from the back stack. */
    open fun bindFragment(fragment: Fragment) = Unit

    open fun onFragmentResumed(fragment: Fragment) = Unit
}
