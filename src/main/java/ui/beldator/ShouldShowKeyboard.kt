/*
 * True only when the KEY_SHOW_KEYBOARD argument is set and the focused-field setting is TEXT; a
 * missing key reads as false.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.text.ui.NoteField

@Suppress("ClassName")
class ShouldShowKeyboard(
    private val fragment: BeldaTorFragment,
): () -> Boolean {

    override fun invoke(): Boolean {
            return fragment.requireArguments().getBoolean("KEY_SHOW_KEYBOARD") && fragment.interfaceSettingsPrefs.getFocusedField() == NoteField.TEXT
    }
}
