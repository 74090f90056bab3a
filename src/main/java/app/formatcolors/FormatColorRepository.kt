package app.formatcolors

import app.database2.DeletedIdsPrefs
import com.lornenix.maxnote.service.format.color.FormatColor
import ixvitec.IxviTec

/**
 * The saved format colours, kept in [IxviTec]; a deleted colour's id is recorded so that a backup
 * does not bring it back.
 */
class FormatColorRepository(
    private val ixviTec: IxviTec,
    private val deletedIdsPrefs: DeletedIdsPrefs,
) {

    fun getSavedColors(): List<FormatColor> = ixviTec.savedFormatColors

    /** The saved colours, as they change (the format colour dialog shows them). */
    val formatColors = kotlinx.coroutines.flow.MutableStateFlow(getSavedColors())

    /**
     * Adds the colours after the saved ones; a colour whose id is already saved keeps the saved
     * entry.
     */
    fun saveColors(list: List<FormatColor>) {
        ixviTec.savedFormatColors = (ixviTec.savedFormatColors + list).distinctBy { it.id }
        formatColors.value = ixviTec.savedFormatColors
    }

    fun deleteColors(list: List<FormatColor>) {
        ixviTec.savedFormatColors = ixviTec.savedFormatColors - list.toSet()
        formatColors.value = ixviTec.savedFormatColors
        deletedIdsPrefs.addDeletedFormatColorIds(list.map { it.id })
    }
}
