/*
 * True only when the fragment arguments set KEY_SHOW_KEYBOARD and the saved focused field is the
 * text field.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.text.ui.NoteField

class ShouldShowKeyboard2(private val fragment: BeldaTorFragment) : () -> Boolean {

    override fun invoke(): Boolean = fragment.requireArguments().getBoolean("KEY_SHOW_KEYBOARD") &&
            fragment.interfaceSettingsPrefs.getFocusedField() == NoteField.TEXT
}
