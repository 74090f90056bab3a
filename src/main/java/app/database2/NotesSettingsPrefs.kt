/*
 * Holds note defaults as Boolean preferences, each stored through PrimitivePreference under its
 * own key. Most are private and reached only through their is and save functions. imagesOneColumn
 * is public and has an is function but no save function.
 */
package app.database2

import android.content.Context
import app.prefs.delegates.PrimitivePreference

class NotesSettingsPrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.NotesSettingsPrefs") {

    private var showChecklistNumbers: Boolean by
        PrimitivePreference("KEY_SHOW_CHECKLIST_NUMBERS", false, Boolean::class)
    private var autosortingByDefault: Boolean by
        PrimitivePreference("KEY_AUTOSORTING_BY_DEFAULT", false, Boolean::class)
    private var imageCoverByDefault: Boolean by
        PrimitivePreference("KEY_IMAGE_COVER_BY_DEFAULT", false, Boolean::class)
    /**
     * This is a public var, so callers can write it directly, and isImagesOneColumn reads the same
     * value.
     */
    var imagesOneColumn: Boolean by
        PrimitivePreference("KEY_IMAGES_ONE_COLUMN", false, Boolean::class)
    /**
     * Unlike the other flags here, auto linking defaults to true.
     */
    private var autoLink: Boolean by
        PrimitivePreference("KEY_AUTO_LINK", true, Boolean::class)

    //region ---------------------General------------------------------------------

    fun isShowChecklistNumbers(): Boolean = showChecklistNumbers

    fun isAutosortingByDefault(): Boolean = autosortingByDefault

    fun isImageCoverByDefault(): Boolean = imageCoverByDefault

    fun isImagesOneColumn(): Boolean = imagesOneColumn
    
    fun isAutoLink(): Boolean = autoLink

    fun saveShowChecklistNumbers(value: Boolean) { showChecklistNumbers = value }

    fun saveAutosortingByDefault(value: Boolean) { autosortingByDefault = value }

    fun saveImageCoverByDefault(value: Boolean) { imageCoverByDefault = value }

    fun saveAutoLink(value: Boolean) { autoLink = value }

    //endregion
}
