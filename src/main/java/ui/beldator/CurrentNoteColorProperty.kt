/*
 * Exposes the fragment's currentNoteColorInt as a property reference. Its get reads the value from
 * the receiver fragment on every call, so it is never a stored snapshot.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Property reference to [BeldaTorFragment.currentNoteColorInt].
 */
class CurrentNoteColorProperty(
    receiver: BeldaTorFragment,
) : PropertyReference0Impl(
    receiver,
    BeldaTorFragment::class.java,
    "currentNoteColorInt",
    "getCurrentNoteColorInt()I", 0,
) {

    override fun get(): Any? = (receiver as BeldaTorFragment).currentNoteColorInt
}
