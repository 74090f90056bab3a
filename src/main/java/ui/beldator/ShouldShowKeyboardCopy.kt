/*
 * Decides whether to show the keyboard: it needs both the show-keyboard argument, which is false
 * when absent, and a focused field of TEXT.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.text.ui.NoteField

@Suppress("ClassName")
class ShouldShowKeyboardCopy(
    private val fragment: BeldaTorFragment,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.requireArguments().getBoolean("KEY_SHOW_KEYBOARD") && fragment.interfaceSettingsPrefs.getFocusedField() == NoteField.TEXT
    }
}
