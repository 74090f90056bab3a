package com.lornenix.maxnote.ui.beldator

import androidx.fragment.app.Fragment

/**
 * Supplies the given [fragment] on demand.
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the instance given at construction, never a new one.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
