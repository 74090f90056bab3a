/*
 * Bundles the app's context, its preference stores and its shared services into one holder built
 * by its constructor. Code that needs several of them can then take a single object instead of
 * each one.
 */
package app.notes.util

import app.init.AppPreferences
import categories.CategoryPrefs
import app.core.LocalePreferenceStore
import app.database2.AnnouncementPrefs
import app.database2.DeletedIdsPrefs
import app.database2.MigrationPrefs
import app.database2.ThemePrefs
import app.database2.TutorialPrefs
import ixvitec.IxviTec
import appupdate.AppUpdateService
import android.content.Context
import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundSettingsPrefs

/**
 * Each property is a read-only val set once at construction. The holder creates none of these
 * objects, so whoever builds it decides each instance's lifetime.
 */
class AppDependencies(
    val context: Context,
    val prefs: AppPreferences,
    val announcementPrefs: AnnouncementPrefs,
    val tutorialPrefs: TutorialPrefs,
    val gradientBackgroundSettingsPrefs: GradientBackgroundSettingsPrefs,
    val themePrefs: ThemePrefs,
    val categoriesPrefs: CategoryPrefs,
    val deletedIdsPrefs: DeletedIdsPrefs,
    val ixviTec: IxviTec,
    val migrationPrefs: MigrationPrefs,
    val settingsStore: LocalePreferenceStore,
    val noteServiceHolder: NoteServiceHolder,
    val appUpdateService: AppUpdateService,
)
