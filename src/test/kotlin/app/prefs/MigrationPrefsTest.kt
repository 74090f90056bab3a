/*
 * Writes a legacy JSON value straight into IxviTec's shared preferences and checks that it and the
 * defaults read back. It then saves new values through each prefs class and reads them through
 * fresh instances. The fresh instances play the part of the next launch, so a value passes only if
 * it reached shared preferences and was not just held in memory.
 */
package app.prefs

import android.app.Application
import app.database2.DeletedIdsPrefs
import app.database2.TutorialPrefs
import categories.CategoryPrefs
import com.lornenix.maxnote.domain.BadgeData
import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.format.color.FormatColor
import ixvitec.IxviTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import tutorial.badges.BadgePrefs

/**
 * The stores that App's upgrade steps read (legacy JSON) and write (the new JSON lists), read
 * back through fresh instances as on the next launch. The steps themselves run in App.onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationPrefsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun legacyValuesAreReadAndMigratedValuesSurviveARestart() {
        // The legacy JSON is put in by hand under the file name and key from which IxviTec reads
        // savedFormatColorsOld.
        context.getSharedPreferences("com.lornenix.maxnote.preferences.IxviTec", 0).edit()
            .putString("KEY_SAVED_FORMAT_COLORS", """{"colors":[1,2]}""").commit()
        val ixviTec = IxviTec(context)
        assertEquals(listOf(1, 2), ixviTec.savedFormatColorsOld.colors)
        // With nothing saved, the favourite fonts fall back to IxviTec.defaultFontNames and the
        // badge is not visible.
        assertEquals(IxviTec.defaultFontNames, ixviTec.favoriteTeldaTor.map { it.fontName })
        assertFalse(BadgePrefs(TutorialPrefs(context)).isBadgeVisible)

        ixviTec.savedFormatColors = listOf(FormatColor(7L, 1L, 1))
        DeletedIdsPrefs(context).deletedNoteIds = setOf(5L, 6L)
        CategoryPrefs(context).categoryOrderPositions = CategoryOrderPositions(9L, listOf(3L, 1L, 2L))
        TutorialPrefs(context).badgeData = BadgeData(true, true, true)

        // Each value is read through a new instance, so it must have been stored, not kept in the
        // object that wrote it.
        assertEquals(listOf(FormatColor(7L, 1L, 1)), IxviTec(context).savedFormatColors)
        assertEquals(setOf(5L, 6L), DeletedIdsPrefs(context).deletedNoteIds)
        assertEquals(listOf(3L, 1L, 2L), CategoryPrefs(context).categoryOrderPositions.categoryOrderPositions)
        assertTrue(BadgePrefs(TutorialPrefs(context)).isBadgeVisible)
    }
}
