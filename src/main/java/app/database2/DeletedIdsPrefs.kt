/*
 * Keeps one set of deleted ids for each record type. Each set is read and written through the
 * SetPreference delegate under its own key, and all of them share one preferences file. The add
 * methods merge a list of ids into the matching set.
 */
package app.database2

import android.content.Context
import app.prefs.delegates.SetPreference

class DeletedIdsPrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.DeletedIdsPrefs") {

    var deletedCategoryIds: Set<Long> by SetPreference<Long>("KEY_DELETED_CATEGORY_IDS")
    var deletedNoteIds: Set<Long> by SetPreference<Long>("KEY_DELETED_NOTE_IDS")
    var deletedAttachmentIds: Set<Long> by SetPreference<Long>("KEY_DELETED_ATTACHMENT_IDS")
    var deletedFormatColorIds: Set<Long> by SetPreference<Long>("KEY_DELETED_FORMAT_COLOR_IDS")
    var deletedFormatFontIds: Set<Long> by SetPreference<Long>("KEY_DELETED_FORMAT_FONT_IDS")
    var deletedGradientBackgroundSettingsIds: Set<Long> by
        SetPreference<Long>("KEY_DELETED_GRADIENT_BACKGROUND_SETTINGS_IDS")

    fun addDeletedNoteIds(ids: List<Long>) {
        // Adding a list to a set builds a new set and assigns it back through the delegate, so
        // duplicates collapse: {1, 2} plus [2, 3] gives {1, 2, 3}, and an empty list writes the
        // same set again.
        deletedNoteIds += ids
    }


    fun addDeletedCategoryIds(ids: List<Long>) {
        deletedCategoryIds += ids
    }


    fun addDeletedFormatColorIds(ids: List<Long>) {
        deletedFormatColorIds += ids
    }

    fun addDeletedFormatFontIds(ids: List<Long>) {
        deletedFormatFontIds += ids
    }


    fun addDeletedGradientBackgroundSettingsIds(ids: List<Long>) {
        deletedGradientBackgroundSettingsIds += ids
    }
}
