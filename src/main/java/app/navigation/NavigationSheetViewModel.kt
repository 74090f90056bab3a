/*
 * Builds the navigation sheet's data and drives its rate-update and rate-app prompts. The sheet
 * flow recombines note counts by status, the category count and the app update state. Construction
 * decides each prompt's visibility once and writes it into a RateVisibility, which the close
 * handlers later clear and persist. The rate-update decision comes first because it suppresses the
 * rate-app prompt.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.DonateInfoService
import app.core.LeaderboardRepository
import app.database2.AnnouncementPrefs
import app.init.AppPreferences
import app.model2.Result
import app.note.NoteService
import categories.CategoryRepository
import com.lornenix.maxnote.domain.NoteStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import viewmodel.CoroutineViewModel
import appupdate.AppUpdateService
import java.util.concurrent.TimeUnit

class NavigationSheetViewModel(
    private val prefs: AppPreferences,
    noteService: NoteService,
    categoryService: CategoryRepository,
    private val announcementPrefs: AnnouncementPrefs,
    appUpdateService: AppUpdateService,
    private val leaderboardService: LeaderboardRepository,
    donateInfoService: DonateInfoService
) : CoroutineViewModel() {

    /**
     * combine emits only after all three flows have emitted at least once. Notes with statuses
     * NORMAL, NORMAL and TRASH give the counts "2", "0" and "1".
     */
    val navigationSheetFlow: Flow<NavigationSheetVO> =
        combine(
            noteService.notesFlow,
            categoryService.categoryFlow,
            appUpdateService.appUpdateFlow,
        ) { notes, categories, appUpdate ->
            NavigationSheetVO(
                normalNotesCount = notes.count { it.noteStatus == NoteStatus.NORMAL }.toString(),
                archiveNotesCount = notes.count { it.noteStatus == NoteStatus.ARCHIVE }.toString(),
                trashNotesCount = notes.count { it.noteStatus == NoteStatus.TRASH }.toString(),
                categoriesCount = categories.size.toString(),
                appUpdateVO = appUpdate
            )
        }

    private val rateVisibility = RateVisibility()
    val rateInfo get() = rateVisibility

    fun onRateUpdateClick(activity: Activity) = onAppUpdateClick(activity).also { onCloseRateUpdateClick() }
    /**
     * The persisted false keeps this prompt hidden on later constructions until init finds a
     * release time older than a day.
     */
    fun onCloseRateUpdateClick() { announcementPrefs.prefs.edit().putBoolean("KEY_IS_RATE_UPDATE_VISIBLE", false).apply(); rateVisibility.isRateUpdateVisible = false }
    fun markRateUpdateDisplayed() {}
    fun onRateAppClick(activity: Activity) = onAppUpdateClick(activity).also { onCloseRateAppClick() }
    /**
     * Once this is set, the init check yields false for every later construction.
     */
    fun onCloseRateAppClick() { prefs.preferences.edit().putBoolean("rate_app_completed", true).apply(); rateVisibility.isRateAppVisible = false }
    fun markRateAppDisplayed() {}
    fun onAppUpdateClick(activity: Activity) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lornenix.maxnote")))

    init {
        announcementPrefs.prefs.apply {
            // A missing key defaults to Long.MAX_VALUE, which is never before dayAgo. A time
            // stored two days ago passes the check, shows the prompt and is reset, so it triggers
            // only once.
            val updateReleaseTime = getLong("KEY_UPDATE_RELEASE_TIME", Long.MAX_VALUE)
            val dayAgo = System.currentTimeMillis() - ONE_DAY_MILLIS
            if (updateReleaseTime < dayAgo) {
                edit().putLong("KEY_UPDATE_RELEASE_TIME", Long.MAX_VALUE).apply()
                edit().putBoolean("KEY_IS_RATE_UPDATE_VISIBLE", true).apply()
            }

            // apply updates the in-memory preferences at once, so this read sees a true written
            // just above.
            val rateUpdateVisible = getBoolean("KEY_IS_RATE_UPDATE_VISIBLE", false)
            rateVisibility.isRateUpdateVisible = rateUpdateVisible
        }

        // With 13 notes, no completed rating and no rate-update prompt, this prompt shows; with 12
        // notes it does not.
        val isRateAppVisible =
            noteService.notes.size >= 13 &&
                    !prefs.preferences.getBoolean("rate_app_completed", false) &&
                    !rateVisibility.isRateUpdateVisible
        rateVisibility.isRateAppVisible = isRateAppVisible

        val lastSeenPosition = donateInfoService.getPosition()
        // The feed refresh starts only for a nonzero position and a feed reported as
        // NOT_INITIALIZED.
        if (lastSeenPosition != 0) {
            val result = leaderboardService.getFeed()
            if (result == Result.Fail.NOT_INITIALIZED) {
                executeDefault(false) {
                    leaderboardService.refreshFeed()
                }
            }
        }
    }

    companion object {
        /**
         * One day in milliseconds, 86,400,000.
         */
        private val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
