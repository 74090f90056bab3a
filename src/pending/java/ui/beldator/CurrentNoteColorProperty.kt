package ui.beldator

import kotlin.jvm.internal.m_2

/**
 * Property reference to [BeldaTorFragment.currentNoteColorInt].
 */
class CurrentNoteColorProperty(
    receiver: BeldaTorFragment,
) : m_2(
    receiver,
    BeldaTorFragment::class.java,
    "currentNoteColorInt",
    "getCurrentNoteColorInt()I",
) {

    /**
     * Reads the fragment's colour at call time rather than keeping a copy from construction.
     */
    override fun get(): Any? = (receiver as BeldaTorFragment).currentNoteColorInt
}
