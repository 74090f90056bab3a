/*
 * Wraps a Fragment as a no-argument function that returns that same fragment on every call.
 */
package com.lornenix.maxnote.ui.noteslist

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProvider(private val fragment : Fragment ) : Lambda<Any>(0) , () -> Any {
    override operator fun invoke() : Any{
        return fragment
    }
}
