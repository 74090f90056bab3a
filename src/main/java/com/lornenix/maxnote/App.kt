/*
 * Starts the application: it sets up locale and WorkManager, handles first-launch setup, upgrades
 * data saved by older versions, then configures theme, analytics, leaderboard host, billing,
 * account data and the donation badge before launching asynchronous init. The injected services
 * are lateinit fields that onCreate reads in a fixed order. The upgrade block compares
 * appPrefs.currentAppVersionCode with version thresholds and runs before current_app_version_code
 * is overwritten with 76. Work that must not block startup runs in appScope.
 */
package com.lornenix.maxnote

import android.graphics.Color
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import bj.BaseApplication
import c1.AppModule
import billing.BillingService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lornenix.maxnote.domain.AvailableLocale
import com.lornenix.maxnote.domain.BadgeData
import com.lornenix.maxnote.domain.DonateInfo
import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.category.DefaultCategoryId
import com.lornenix.maxnote.service.format.color.FormatColor
import com.lornenix.maxnote.service.format.font.FormatFont
import com.lornenix.maxnote.service.gradientBackground.CommonGradientBackgroundSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import locale.LocaleManager
import categories.CategoryRepository
import app.notes.util.TrackingDependencies
import app.notes.util.ThemeMode
import app.notes.util.DialogUtils
import app.notes.util.AppDependencies
import app.notes.util.NoteTextMigrationStep
import app.gradient.GradientBackgroundController
import app.injection.AppComponent
import app.injection.ComponentModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.injection.android.MainWorkerFactory
import app.init.AppPreferences
import app.init.AppInitCoroutine
import reachability.ReachabilityType
import app.model2.RetrofitProvider
import td.DataModule
import app.remoteconfig.SyncTask
import font.state.FontsLoadedState
import app.database2.ThemePrefs
import app.core.DonateNotificationService
import app.core.LocalePreferenceStore
import appupdate.AppUpdateService
import java.util.Locale
import java.util.UUID

/**
 * Every lateinit field below must be assigned before onCreate reads it, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
open class App : BaseApplication(), Configuration.Provider {

    companion object {
        val DEFAULT_FLAG = 0
    }

    /**
     * Builds the dependency graph from the listed modules and this Application instance.
     */
    override fun createAppComponent(): AppComponent {
        return AppComponent(
            AppModule(), AppModule(), ComponentModule(),
            DataModule(), AppModule(), this
        )
    }

    lateinit var prefs: AppPreferences
    lateinit var themePrefs: ThemePrefs
    lateinit var localeService: LocalePreferenceStore
    lateinit var categoryService: CategoryRepository

    lateinit var analyticsPropertiesObserver: TrackingDependencies

    lateinit var gradientService: GradientBackgroundController

    lateinit var prefsMigrator: AppDependencies
    lateinit var billingService: BillingService

    lateinit var leaderboardApiServiceProvider: RetrofitProvider

    lateinit var donateNotificationService: DonateNotificationService
    lateinit var settingsRepository: AppUpdateService

    lateinit var notificationService: SyncTask
    lateinit var fontLoadingManager: FontsLoadedState
    lateinit var workerFactory: MainWorkerFactory

    /**
     * Builds a new Configuration on each read, so workerFactory must already be assigned whenever
     * WorkManager asks for it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * SupervisorJob keeps one failing child, such as the billing connection, from cancelling the
     * other coroutines in this scope, and Dispatchers.Default keeps that work off the main thread.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val localeService = localeService
        // LocaleManager is initialised before the version-48 step below, which reads
        // LocaleManager.getInstance().
        LocaleManager.init(this, Locale.getDefault())
        localeService.saveLocale(this, localeService.prefs.locale)

        // WorkManager is set up here, before the version-69 step calls
        // WorkManager.getInstance(context).
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(workerFactory).build())

        val migrator = prefsMigrator
        val appPrefs = migrator.prefs
        // The default is true, so an install that has never written this key is treated as a first
        // launch.
        val isFirstLaunch = appPrefs.preferences.getBoolean("is_first_launch", true)
        val colorThemePrefs = migrator.themePrefs

        //region first launch
        if (isFirstLaunch) {
            val uuid = UUID.randomUUID().toString()
            val editor = appPrefs.preferences.edit()
            editor.putString("app_uuid", uuid)
            editor.apply()
            colorThemePrefs.setMainColor(Color.parseColor("#855DFF"))
            appPrefs.donateInfo = DonateInfo.getDefault()
            val firstLaunchEditor = appPrefs.preferences.edit()
            // The flag is cleared after the UUID, colour and donate info are written. apply()
            // updates the in-memory prefs at once and writes to disk in the background.
            firstLaunchEditor.putBoolean("is_first_launch", false)
            firstLaunchEditor.apply()
        }
        //endregion

        val sharedPreferences = appPrefs.preferences

        //region update
        // Each step migrates data saved by app versions older than the given version code
        if (appPrefs.currentAppVersionCode < 76) {

            // The checks are separate ifs, not else-ifs, so an install can run several steps in
            // ascending order. For example, stored version 50 skips the 30, 38, 46 and 48 steps
            // and runs every step from 51 through 69.
            if (appPrefs.currentAppVersionCode < 30) {
                val uuid = UUID.randomUUID().toString()
                val editor = appPrefs.preferences.edit()
                editor.putString("app_uuid", uuid)
                editor.apply()
            }

            if (appPrefs.currentAppVersionCode < 38) {
                val fabHintEditor = appPrefs.preferences.edit()
                fabHintEditor.putBoolean("disable_fab_hint", false)
                fabHintEditor.apply()
                val reachabilityType = ReachabilityType.WINTER
                val editor = appPrefs.preferences.edit()
                editor.putString("reachability_type", reachabilityType.name)
                editor.apply()
            }

            val badgePrefs = migrator.tutorialPrefs

            // Replaces the whole BadgeData. Later steps use copy(), so they keep the flags set
            // here and only turn on their own.
            if (appPrefs.currentAppVersionCode < 46)
                badgePrefs.badgeData = BadgeData(true, true, true)

            if (appPrefs.currentAppVersionCode < 48) {
                // Only language codes are compared, so the country part of the current locale does
                // not affect whether the translations badge is enabled.
                val languagesToShow = listOf(
                    AvailableLocale.SPANISH, AvailableLocale.GERMAN, AvailableLocale.FRENCH,
                    AvailableLocale.ITALIAN, AvailableLocale.PORTUGUESE, AvailableLocale.INDONESIAN,
                    AvailableLocale.KOREAN, AvailableLocale.JAPANESE
                ).map { it.locale.language }

                if (LocaleManager.getInstance().localeStore.locale.language in languagesToShow) {
                    badgePrefs.badgeData = badgePrefs.badgeData.copy(badgeTranslationsEnabled = true)
                }
            }

            if (appPrefs.currentAppVersionCode < 51) {
                appPrefs.donateInfo = DonateInfo.getDefault()
                badgePrefs.badgeData = badgePrefs.badgeData.copy(badgeDonationsEnabled = true)
            }

            if (appPrefs.currentAppVersionCode < 54) {
                badgePrefs.badgeData = badgePrefs.badgeData.copy(
                    badgeInterfaceSettingsEnabled = true
                )

                val updatePrefs = migrator.announcementPrefs
                // Records the upgrade moment as KEY_UPDATE_RELEASE_TIME in the announcement prefs.
                val currentTimeMillis = System.currentTimeMillis()
                val editor = updatePrefs.prefs.edit()
                editor.putLong("KEY_UPDATE_RELEASE_TIME", currentTimeMillis)
                editor.apply()
            }

            if (appPrefs.currentAppVersionCode < 59) {
                badgePrefs.badgeData = badgePrefs.badgeData.copy(
                    badgeAppSecuritySettingsEnabled = true
                )
            }

            val gradientBackgroundPrefs = migrator.gradientBackgroundSettingsPrefs
            val context = migrator.context

            // Resets the current gradient to CommonGradientBackgroundSettings.createDefault and
            // empties the saved list.
            if (appPrefs.currentAppVersionCode < 61) {
                val initialSettings = CommonGradientBackgroundSettings.createDefault(context)
                gradientBackgroundPrefs.currentGradientBackgroundSettings = initialSettings
                gradientBackgroundPrefs.savedGradientBackgroundSettings = emptyList()

                badgePrefs.badgeData = badgePrefs.badgeData.copy(badgeGradientBackgroundEnabled = true)
            }

            if (appPrefs.currentAppVersionCode < 63) {
                val notesMigration = NoteTextMigrationStep(migrator.noteServiceHolder)
                // runBlocking holds onCreate until the note text migration finishes, so nothing
                // after this point, including the version stamp, runs on unmigrated notes.
                runBlocking {
                    notesMigration.migrate()
                }
            }

            // The old main_color value moves into the theme prefs, with a fixed fallback colour
            // when the key is missing.
            if (appPrefs.currentAppVersionCode < 65) {
                badgePrefs.badgeData = badgePrefs.badgeData.copy(badgeDimColorsEnabled = true)

                // migrate theme
                colorThemePrefs.setMainColor(sharedPreferences.getInt("main_color", Color.parseColor("#FF9800")))

                // migrate dark theme
                val theme = sharedPreferences.getString("KEY_DARK_THEME", "SYSTEM") ?: "SYSTEM"
                // first() throws NoSuchElementException when the stored name matches no ThemeMode
                // constant. The catch keeps SYSTEM, and SYSTEM is then written back under
                // KEY_DARK_THEME.
                var darkTheme = ThemeMode.SYSTEM
                try {
                    darkTheme =
                        ThemeMode.values().first { themeMode -> themeMode.name == theme }
                } catch (e: NoSuchElementException) {
                    // unknown value, keep SYSTEM
                }
                val editor = colorThemePrefs.prefs.edit()
                editor.putString("KEY_DARK_THEME", darkTheme.name)
                editor.apply()
            }

            if (appPrefs.currentAppVersionCode < 69) {

                // Cancels all work enqueued with WorkManager before the data it may touch is
                // restructured below.
                WorkManager.getInstance(context).cancelAllWork()

                //region default category
                val defaultCategoryId = DefaultCategoryId(
                    System.currentTimeMillis(),
                    sharedPreferences.getLong("default_color_id", 0L)
                )
                // The new default category id pairs the current time with the legacy
                // default_color_id, which is 0L when the key is absent.
                val categoryPrefs = migrator.categoriesPrefs
                categoryPrefs.defaultCategoryId = defaultCategoryId
                //endregion

                //region category order
                val orderUpdateTime = System.currentTimeMillis()
                // Positions already held in appPrefs are reused. Otherwise the legacy JSON string
                // is parsed once and cached back into appPrefs.
                var colorsOrderPositions = appPrefs.colorsOrderPositions
                if (colorsOrderPositions == null) {
                    val json = sharedPreferences.getString("colors_order_positions", "[]") ?: "[]"
                    // Long::class.javaObjectType makes Moshi build a List<java.lang.Long>. A
                    // missing key parses "[]" to an empty list. A JSON null gives null and
                    // triggers the throw, and malformed JSON makes Moshi throw, so either case
                    // stops onCreate.
                    colorsOrderPositions = Moshi.Builder().build()
                        .adapter<List<Long>>(
                            Types.newParameterizedType(List::class.java, Long::class.javaObjectType)
                        )
                        .fromJson(json)
                        ?: throw IllegalStateException("Moshi can't parse: '$json'")
                    appPrefs.colorsOrderPositions = colorsOrderPositions
                }
                // All positions share one update time, orderUpdateTime, taken once before parsing.
                categoryPrefs.categoryOrderPositions = CategoryOrderPositions(orderUpdateTime, colorsOrderPositions)
                //endregion

                //region gradient backgrounds
                gradientBackgroundPrefs.savedGradientBackgroundSettings = gradientBackgroundPrefs.savedGradientBackgroundSettings
                //endregion

                //region lists with ids and update times

                // deleted items
                val deletedItemsPrefs = migrator.deletedIdsPrefs
                // Each of the three deleted-id lists is seeded from the same appPrefs.deletedIds
                // value.
                deletedItemsPrefs.deletedCategoryIds = appPrefs.deletedIds
                deletedItemsPrefs.deletedNoteIds = appPrefs.deletedIds
                deletedItemsPrefs.deletedAttachmentIds = appPrefs.deletedIds

                // Each old colour and font name becomes a FormatColor or FormatFont entry with a
                // fresh DialogUtils.randomUuidLong() id and the current time. map keeps the
                // original order.
                val ixviTec = migrator.ixviTec

                // colors
                ixviTec.savedFormatColors = ixviTec.savedFormatColorsOld.colors.map { color ->
                    FormatColor(DialogUtils.randomUuidLong(), System.currentTimeMillis(), color)
                }

                // fonts
                ixviTec.favoriteTeldaTor = ixviTec.favoriteTeldaTorOld.fontNames.map { fontName ->
                    FormatFont(DialogUtils.randomUuidLong(), System.currentTimeMillis(), fontName)
                }
                //endregion

                val notificationEditor = migrator.migrationPrefs.prefs.edit()
                // Marks notification permission as needed, for installs that come from before
                // version 69.
                notificationEditor.putBoolean("KEY_IS_NOTIFICATION_PERMISSION_NEEDED", true)
                notificationEditor.apply()
            }

            // This step sits outside the individual version checks, so it runs on every upgrade
            // from a stored version below 76 and resets KEY_LAST_NETWORK_LOADING_TIME to 0L.
            val networkEditor = migrator.appUpdateService.appUpdatePrefs.prefs.edit()
            networkEditor.putLong("KEY_LAST_NETWORK_LOADING_TIME", 0L)
            networkEditor.apply()
        }
        //endregion

        val versionEditor = sharedPreferences.edit()
        // Written on every launch after the upgrade block, so the checks above still see the old
        // value. On the next launch the whole block is skipped.
        versionEditor.putInt("current_app_version_code", 76)
        versionEditor.apply()

        // Reads the dark theme after the version-65 step may have rewritten KEY_DARK_THEME.
        AppCompatDelegate.setDefaultNightMode(themePrefs.getDarkTheme().getModeId())

        //region analytics
        val observer = analyticsPropertiesObserver
        // The same app UUID is the user id for both Analytics and Crashlytics.
        observer.firebaseAnalytics.setUserId(observer.prefs.appUuid)
        observer.firebaseCrashlytics.setUserId(observer.prefs.appUuid)
        //endregion

        //region leaderboard
        leaderboardApiServiceProvider.setHost(
            if (prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false)) {
                // A custom host is used only when KEY_USE_CUSTOM_LEADERBOARD_URL is true, with a
                // fixed fallback when the URL key is missing. When the flag is false, setHost
                // receives null.
                prefs.preferences.getString("KEY_CUSTOM_LEADERBOARD_URL", "192.168.0.105:8080")
                    ?: "192.168.0.105:8080"
            } else {
                null
            }
        )
        //endregion

        //region google play billing
        val billingService = billingService
        // The connection is started in appScope through billingService.app, so onCreate does not
        // wait for it.
        billingService.app.appScope.launch {
            billingService.startConnection()
        }
        //endregion

        //region google sign in
        val accountPrefs = billingService.accountPrefs
        val signInService = accountPrefs.signInService
        val accountOwnerPrefs = accountPrefs.prefs
        // With no signed-in Google account the email passed is null. The donate info's isAnonymous
        // flag goes along with both emails and the display name.
        accountPrefs.updateAccountEmail(
            signInService.googleAccount?.email,
            accountOwnerPrefs.donateInfo.isAnonymous
        )
        accountPrefs.updateSyncEmail(
            signInService.googleAccount?.email,
            accountOwnerPrefs.donateInfo.isAnonymous
        )
        // The anonymous display name is copied into the account prefs before updateDisplayName
        // receives it again as the fallback name.
        accountPrefs.anonymousDisplayName = accountOwnerPrefs.donateInfo.anonymousDisplayName
        val displayName = signInService.googleAccount?.displayName
        val anonymous = accountOwnerPrefs.donateInfo.isAnonymous
        accountPrefs.updateDisplayName(
            displayName,
            accountOwnerPrefs.donateInfo.anonymousDisplayName,
            anonymous
        )
        //endregion

        //region donate badge
        val donateNotificationService = donateNotificationService
        val donatePrefs = donateNotificationService.accountPrefs
        // The badge is re-enabled only when the user has no donations and more than
        // NOTIFICATION_INTERVAL has passed since the last notification. Saving the new time limits
        // this to at most once per interval.
        if (donatePrefs.donationCount == 0 &&
            System.currentTimeMillis() > donatePrefs.lastDonateNotificationTime +
            DonateNotificationService.NOTIFICATION_INTERVAL
        ) {
            val badgeService = donateNotificationService.badgeService
            badgeService.badgeData = badgeService.badgeData.copy(badgeDonationsEnabled = true)
            donatePrefs.lastDonateNotificationTime = System.currentTimeMillis()
        }
        //endregion

        appScope.launch {
            // Runs after onCreate returns, on Dispatchers.Default. The launched coroutine's own
            // scope is passed to the AppInitCoroutine built for this app.
            AppInitCoroutine(this@App)(this)
        }
    }

}
