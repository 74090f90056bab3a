/*
 * Turns app update data into a view object published through a state flow, with a check every
 * minute. A check fetches from the network only when the stored load time is more than a day old.
 * Otherwise it reuses the response saved in AppUpdatePrefs. A successful fetch stores both the
 * response and the load time. The time elapsed since that load then ages the data and sets a label
 * text size that grows as a 33-day limit approaches.
 */
package appupdate

import app.flow.FlowPropertyDelegate

import app.logging.LogFacade

import app.model2.getOrNull

import com.lornenix.maxnote.network.appUpdate.AppUpdateData

import com.lornenix.maxnote.network.appUpdate.AppUpdateResponse

import kotlinx.coroutines.delay

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.StateFlow

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class AppUpdateService(
    val appUpdatePrefs: AppUpdatePrefs,
    private val appUpdateRepository: AppUpdateRepository
) {
    /**
     * Stays null until a check yields data. appUpdateFlow exposes this same flow read-only.
     */
    private val _appUpdateVO = MutableStateFlow<AppUpdateVO?>(null)
    var appUpdateVO by FlowPropertyDelegate(_appUpdateVO)
    val appUpdateFlow: StateFlow<AppUpdateVO?> = _appUpdateVO

    /**
     * Checks once at once and then loops without end, so it returns only when the calling
     * coroutine is cancelled, which delay honours.
     */
    suspend fun runPeriodicCheck() {
        checkAppUpdate()
        while (true) {
            delay(TIME_BW_LOADING)
            checkAppUpdate()
        }
    }

    private suspend fun checkAppUpdate() {
        val storedLastLoadingTime =
            appUpdatePrefs.prefs.getLong(KEY_LAST_NETWORK_LOADING_TIME, 0L)
        // With no stored time, the default of 0 puts this at one day after the epoch, so the first
        // check fetches.
        val checkCacheValidity = storedLastLoadingTime + CACHE_VALIDITY_PERIOD
        val timeNow = System.currentTimeMillis()

        // If the fetch fails this is null, and the stored response is not consulted in that case.
        val appUpdateData: AppUpdateData? = if (checkCacheValidity < timeNow) {
            loadAppUpdateData()
        } else {
            appUpdatePrefs.appUpdateResponse.data
        }

        appUpdateVO = appUpdateData?.let {
            // loading may have updated the stored time, so it is read again
            val lastLoadingTime =
                appUpdatePrefs.prefs.getLong(KEY_LAST_NETWORK_LOADING_TIME, 0L)
            val timeWithoutUpdate =
                System.currentTimeMillis() - lastLoadingTime + it.timeWithoutUpdate
            val remainingTimeInMillis = TIME_TO_FORCE_UPDATE - timeWithoutUpdate
            val remainingTime = if (remainingTimeInMillis >= 0) {
                remainingTimeInMillis
            } else {
                0
            }
            // convert remaining time to font size: the less time remains, the bigger the font
            val normalizedRemaining =
                remainingTime.toFloat() / OUR_NEXT_APP_UPDATE_PERIOD.toFloat()
            val clampedRemaining = normalizedRemaining.coerceIn(0.0f..1.0f)
            val px =
                (TS_MAX_PX - TS_BW_PX * clampedRemaining)
            // Rounds to two decimals, so 21.456 becomes 21.46.
            val px2 = (px * 100.0f).roundToInt() / 100.0f
            AppUpdateVO(it.lastVersion, timeWithoutUpdate, px2)
        }
    }

    private suspend fun loadAppUpdateData(): AppUpdateData? {
        return appUpdateRepository.getAppUpdate("com.lornenix.maxnote", 76).getOrNull()?.also { appUpdateData ->
            val message = "AppUpdateData loaded = $appUpdateData"
            LogFacade.broadcast.logDebug("SHIT $message")
            appUpdatePrefs.appUpdateResponse = AppUpdateResponse(appUpdateData)
            saveLastNetworkLoadingTime()
        }
    }

    private fun saveLastNetworkLoadingTime() {
        val currentTimeMillis = System.currentTimeMillis()
        // apply changes the in-memory value at once and writes to disk later, so the re-read in
        // checkAppUpdate already sees the new time.
        val editor = appUpdatePrefs.prefs.edit()
        editor.putLong(KEY_LAST_NETWORK_LOADING_TIME, currentTimeMillis)
        editor.apply()
    }

    companion object {
        private const val KEY_LAST_NETWORK_LOADING_TIME = "KEY_LAST_NETWORK_LOADING_TIME"

        // time between app update checks
        private val TIME_BW_LOADING: Long = TimeUnit.MINUTES.toMillis(1)
        private val OUR_NEXT_APP_UPDATE_PERIOD: Long = TimeUnit.DAYS.toMillis(30)
        // how long loaded app update data stays valid
        private val CACHE_VALIDITY_PERIOD: Long = TimeUnit.DAYS.toMillis(1)

        private val TIME_TO_FORCE_UPDATE = TimeUnit.DAYS.toMillis(33)
        // normal font size
        private const val TS_MAX_PX = 28f
        // min font size
        private const val TS_MIN_PX = 14f
        // font size "window" (range between normal and min font size)
        private const val TS_BW_PX = TS_MAX_PX - TS_MIN_PX
    }
}
