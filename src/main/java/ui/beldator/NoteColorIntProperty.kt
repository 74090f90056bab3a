/*
 * Read-only Int property that delegates every call to the fragment's bound currentNoteColorInt
 * reference.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import kotlin.reflect.KProperty0

class NoteColorIntProperty(receiver: BeldaTorFragment) :
    KProperty0<Int> by receiver::currentNoteColorInt
