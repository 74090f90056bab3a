/*
 * Returns true only when the fragment's arguments set KEY_SHOW_KEYBOARD and the interface settings
 * name the title as the focused field.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.text.ui.NoteField

class ShowKeyboardOnTitleCondition(private val fragment: BeldaTorFragment) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.requireArguments().getBoolean("KEY_SHOW_KEYBOARD") &&
                fragment.interfaceSettingsPrefs.getFocusedField() === NoteField.TITLE
    }

}
