package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import kotlin.reflect.KProperty0

/**
 * Свойство текущего цвета заметки [BeldaTorFragment].
 */
class CurrentNoteColorProperty3(
    private val fragment: BeldaTorFragment
) : KProperty0<Int> by fragment::currentNoteColorInt
