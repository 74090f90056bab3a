/*
 * Holds the favorite fonts in a state flow seeded from ixviTec, and each write of favoriteTeldaTor
 * is passed back to ixviTec through onWrite. Adding merges the fonts and removes duplicates by
 * font name. Both adding and removing record the ids of dropped fonts in deletedIdsPrefs.
 */
package font.state

import app.database2.DeletedIdsPrefs
import app.flow.FlowPropertyDelegate
import com.lornenix.maxnote.service.format.font.FormatFont
import ixvitec.IxviTec
import kotlinx.coroutines.flow.MutableStateFlow

class FavoriteFontsStore(
    private val ixviTec: IxviTec,
    private val deletedIdsPrefs: DeletedIdsPrefs,
) {

    /**
     * Seeded once from ixviTec when the store is created.
     */
    val favoriteFontsFlow = MutableStateFlow(ixviTec.favoriteTeldaTor)

    var favoriteTeldaTor: List<FormatFont> by FlowPropertyDelegate(
        favoriteFontsFlow,
        onWrite = { _: List<FormatFont>, value: List<FormatFont> -> ixviTec.favoriteTeldaTor = value },
    )
        private set

    fun addFavoriteFonts(list: List<FormatFont>) {
        favoriteTeldaTor = favoriteTeldaTor + list
        // distinctBy keeps the first font for each name, so existing favorites win: existing Serif
        // id 1 plus added Serif id 2 keeps id 1 and records id 2 as deleted.
        val distinctFonts = favoriteTeldaTor.distinctBy { it.fontName }

        // Fonts dropped as duplicates by name are recorded as deleted
        val alreadyDeleted = (favoriteTeldaTor - distinctFonts.toSet())
        favoriteTeldaTor = distinctFonts
        deletedIdsPrefs.addDeletedFormatFontIds(
            ids = alreadyDeleted.map { it.id }
        )
    }

    fun removeFavoriteFonts(list: List<FormatFont>) {
        favoriteTeldaTor = favoriteTeldaTor - list.toSet()

        deletedIdsPrefs.addDeletedFormatFontIds(
            ids = list.map { it.id }
        )
    }
}
