/*
 * Reads interface settings: the app bar padding in dp, which defaults to 0, and the note field
 * that should take focus.
 */
package app.database2

import android.content.Context
import app.text.ui.NoteField

class InterfaceSettingsPrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.InterfaceSettingsPrefs") {

    //region ---------------------Interface------------------------------------

    val appBarPaddingDp: Float
        get() = prefs.getFloat("KEY_APP_BAR_PADDING_DP", 0f)

    fun getFocusedField(): NoteField {
        val value: String? = prefs.getString("KEY_FOCUSED_FIELD", NoteField.TITLE.name)
        // A missing name, or one that matches no NoteField constant, falls back to TITLE.
        return NoteField.values().firstOrNull { it.name == value } ?: NoteField.TITLE
    }

    //endregion
}
