/*
 * Shows a bottom-sheet navigation menu over the notes list, with rating, app-update and
 * notification-permission banners and a profile and backup panel. Clicks are logged to analytics
 * and then do one of three things: go to the notes list fragment found in onAttach (usually
 * followed by dismiss), go to the view model, or open child dialogs whose buttons come back
 * through onPrimaryAction and onDialogAction. Visible state comes from several flows: the view
 * model, the leaderboard position, the profile and backup state and the notification permission.
 * Each is collected in its own view-lifecycle coroutine that is suspended while the view is below
 * STARTED. onAttach must resolve the listener before any menu or profile click can run.
 */
package app.navigation

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.backup.BackupAvailabilityService
import app.backup.BackupScheduler
import app.callbacks.applyWindowInsets
import app.core.AppStateHolder
import app.core.DonateInfoService
import app.core.GoogleSignInManager
import app.core.NotificationPermissionState
import app.core.ProfileBackupStateFlow
import app.core.ShareHelper
import app.core.ThemeSettings
import app.database2.AnnouncementPrefs
import app.dialog.BackupAdvancedHelpDialog
import app.dialog.BackupHelpDialog
import app.dialog.ListenerFragment
import app.dialog.SignOutDialog
import app.flow.Haptics
import app.tasks.requestNotificationPermission
import app.init.AppPreferences
import app.navigation.actions.OpenLocalBackupAction
import base.BaseBottomSheetFragment
import app.notes.list.NotesListFragment as NotesList
import app.notes.util.AnalyticsLogger
import app.notes.util.UniversalDialogListener
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.SheetFragmentNavigationBinding
import com.lornenix.maxnote.service.backup.BackupSource
import java.text.Format
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotesListFragment : BaseBottomSheetFragment(R.layout.sheet_fragment_navigation),
    UniversalDialogListener {

    /**
     * Lateinit injected fields; analytics is first read in onCreate, so injection has to be done
     * by then or the access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var uiSettingsService: ThemeSettings
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var announcementPrefs: AnnouncementPrefs
    @Inject lateinit var analytics: AnalyticsLogger
    @Inject lateinit var shareHelper: ShareHelper
    @Inject lateinit var googleAccountService: GoogleSignInManager
    @Inject lateinit var donateInfoService: DonateInfoService
    @Inject lateinit var currentLeaderboardPositionService: AppStateHolder
    @Inject lateinit var backupWorkService: BackupScheduler
    @Inject lateinit var profileAndBackupService: ProfileBackupStateFlow
    @Inject lateinit var backupAvailabilityService: BackupAvailabilityService
    @Inject lateinit var permissionService: NotificationPermissionState

    /**
     * Created lazily through the injected factory and scoped to this fragment, so it survives
     * configuration changes with it.
     */
    val viewModel: NavigationSheetViewModel by viewModels { viewModelFactory }

    val binding: SheetFragmentNavigationBinding by FragmentBindingProperty()

    /**
     * Set in onAttach; every navigation and profile click goes through it.
     */
    lateinit var listener: NotesList

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // singleOrNull gives null when zero or several fragments match, and checkNotNull then
        // throws with the message below, so the activity must host exactly one notes list
        // fragment.
        listener = checkNotNull(
            requireActivity().supportFragmentManager.fragments
                .filter { it == null || it is NotesList }
                .singleOrNull()
        ) { "Dialog listener must be nonnull" } as NotesList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh open, so recreation after rotation does not log the event
        // again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_navigation_sheet")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet's tint is the theme's main color adjusted for large text; it is applied to the
        // scroll edge effect and the profile panel.
        val tintColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        binding.scrollView.applyNestedScrollEdgeColor(tintColor)
        binding.profileAndBackupView.setColor(tintColor)

        // Rate update banner
        binding.viewRateUpdate.apply {
            label.setText(R.string.rate_update)
            root.setOnClickListener {
                analytics.logEvent(null, "click_rate_update")
                viewModel.onRateUpdateClick(requireActivity())
            }
            closeRateAppButton.setOnClickListener {
                analytics.logEvent(null, "click_close_rate_update")
                viewModel.onCloseRateUpdateClick()
            }
        }
        // Each time the flow emits true, the banner is recorded as displayed in the view model and
        // the display is logged.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rateInfo.shouldShowRateUpdate.collect {
                if (it) {
                    viewModel.markRateUpdateDisplayed()
                    analytics.logEvent(null, "display_rate_update")
                }
            }
        }
        // A second coroutine collects the same flow separately, so logging and UI setup do not
        // wait on each other.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { initRateUpdate(viewModel.rateInfo.shouldShowRateUpdate) }

        // Rate app is available
        binding.viewRateApp.apply {
            root.setOnClickListener {
                analytics.logEvent(null, "click_rate_app")
                viewModel.onRateAppClick(requireActivity())
            }
            closeRateAppButton.setOnClickListener {
                analytics.logEvent(null, "click_close_rate_app")
                viewModel.onCloseRateAppClick()
            }
        }
        // Mirrors the rate-update handling above for the rate-app banner.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rateInfo.shouldShowRateApp.collect {
                if (it) {
                    viewModel.markRateAppDisplayed()
                    analytics.logEvent(null, "display_rate_app")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { initRateApp(viewModel.rateInfo.shouldShowRateApp) }

        binding.scrollView.applyWindowInsets { insetView, windowInsets, paddings ->
            val bottomInsets = windowInsets
                .getInsets(WindowInsetsCompat.Type.systemBars())
                .bottom
            // The bottom padding is the padding from the callback plus the system bar inset, e.g.
            // 16 + 48 = 64 px, so the last item clears the navigation bar.
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                paddings.bottom + bottomInsets
            )
            windowInsets
        }

        binding.profileAndBackupView.setListeners(
            profileClick = {
                listener.onAccountClick()
                dismiss()
            },
            signIn = {
                Haptics.perform(googleAccountService.signInRequests)
            },
            signOut = {
                SignOutDialog.Launcher.show(childFragmentManager)
            },
            driveClick = {
                val isDriveBackupAvailable = backupAvailabilityService.isBackupAvailable(
                    BackupSource.DRIVE
                )
                if (isDriveBackupAvailable) {
                    // With Drive backup available, the advanced dialog's primary action starts a
                    // Drive backup in onPrimaryAction; otherwise the help dialog's action starts a
                    // sign-in in onDialogAction.
                    BackupAdvancedHelpDialog.Launcher.show(childFragmentManager)
                }
                else {
                    BackupHelpDialog.Launcher.show(childFragmentManager)
                }
            },
            localClick = {
                listener.router.navigateTo(OpenLocalBackupAction)
                dismiss()
            },
            driveEndClick = {
                backupWorkService.enqueueBackup(BackupSource.DRIVE, false)
            },
            localEndClick = {
                backupWorkService.enqueueBackup(BackupSource.LOCAL, false)
            }
        )

        binding.viewNotificationPermissionNeeded.root.setOnClickListener {
            // After the permission request, the state is refreshed; the collector further down
            // then hides this banner when the permission is granted.
            requestNotificationPermission { permissionService.refreshNotificationsGranted() }
        }

        // Navigation view clicks
        binding.includeNavMenu.notesListButton.setOnClickListener {
            // Each menu button follows the same order: log, tell the notes list, then close the
            // sheet.
            analytics.logEvent(null, "click_main_screen")
            listener.onNotesClick(); dismiss()
        }
        binding.includeNavMenu.archiveButton.setOnClickListener {
            analytics.logEvent(null, "click_archive_screen")
            listener.onArchiveClick(); dismiss()
        }
        binding.includeNavMenu.trashButton.setOnClickListener {
            analytics.logEvent(null, "click_trash_screen")
            listener.onTrashClick(); dismiss()
        }
        binding.includeNavMenu.categoriesButton.setOnClickListener {
            analytics.logEvent(null, "click_categories_menu")
            listener.onCategoriesClick(); dismiss()
        }
        binding.includeNavMenu.settingsButton.setOnClickListener {
            analytics.logEvent(null, "click_settings_menu")
            listener.onSettingsClick(); dismiss()
        }

        // App update banner
        binding.viewAppUpdate.root.setOnClickListener {
            analytics.logEvent(null, "click_app_update")
            viewModel.onAppUpdateClick(requireActivity())
        }

        // View updates
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission rebinds the four counters and the app-update banner.
            viewModel.navigationSheetFlow.collect { viewObject ->

                binding.includeNavMenu.apply {
                    notesListCount.countLabel.text = viewObject.normalNotesCount
                    archiveCount.countLabel.text = viewObject.archiveNotesCount
                    trashCount.countLabel.text = viewObject.trashNotesCount
                    categoriesCount.countLabel.text = viewObject.categoriesCount
                }

                viewObject.appUpdateVO
                    .let { vo ->
                        binding.viewAppUpdate.apply {
                            // A null update object hides the banner and leaves its labels
                            // untouched.
                            root.isVisible = vo != null
                            if (vo != null) {
                                versionLabel.text = getString(
                                    R.string.template_app_update_version,
                                    vo.version
                                )
                                // The elapsed time is rounded and localized by formatTimePassed
                                // before it is put into the template.
                                timeLabel.text = getString(
                                    R.string.template_app_update_time,
                                    vo.timeWithoutUpdate.formatTimePassed()
                                )
                                timeLabel.setTextSize(vo.timeLabelTextSizeSp)
                            }
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // When the current position differs from the last seen one, it is handed to
            // setLeaderboardPosition. Otherwise the view shows the current position, or the stored
            // last-seen one when there is none. Example: last seen 5 and current 3 goes to
            // setLeaderboardPosition, while a null current shows 5.
            currentLeaderboardPositionService.state.collect { currentPosition ->
                if (
                    currentPosition != null
                    && currentPosition.position != donateInfoService.getLastSeenPosition()
                ) {
                    // Launched separately so the collector stays free to receive the next state
                    // while that call runs.
                    viewLifecycleOwner.lifecycleScope.launch {
                        setLeaderboardPosition(currentPosition)
                    }
                    return@collect
                }
                val lastSeenPosition = currentPosition?.position
                    ?: donateInfoService.getLastSeenPosition()
                binding.profileAndBackupView.profileView.setPosition(lastSeenPosition)
            }
        }

        val profileAndBackupView = binding.profileAndBackupView
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each combined profile and backup state replaces the panel's whole binding.
            profileAndBackupService.combinedState.collect { viewState ->
                profileAndBackupView.bindState(viewState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The banner is gone while notifications are granted and visible otherwise.
            permissionService.notificationsGrantedFlow.collect { areGranted ->
                binding.viewNotificationPermissionNeeded.root.isGone = areGranted
            }
        }

        (requireDialog() as BottomSheetDialog).behavior.apply {
            // The sheet opens fully expanded, not half-collapsed; the cast throws if the dialog is
            // not a BottomSheetDialog.
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Only the advanced backup help dialog is handled; its primary action enqueues a Drive backup
     * with true, unlike the panel's end buttons, which pass false. Any other dialog is ignored.
     */
    override fun onPrimaryAction(dialog: DialogFragment) {
        when (dialog) {
            is BackupAdvancedHelpDialog -> {
                backupWorkService.enqueueBackup(BackupSource.DRIVE, true)
            }
        }
    }

    /**
     * Sign-out confirmation calls signOut(false); the plain backup help dialog starts the same
     * sign-in request as the panel's sign-in button.
     */
    override fun onDialogAction(dialogFragment: DialogFragment) {
        when (dialogFragment) {
            is SignOutDialog -> {
                googleAccountService.signOut(false)
            }
            is BackupHelpDialog -> {
                Haptics.perform(googleAccountService.signInRequests)
            }
        }
    }

    // Rounds the elapsed milliseconds to the largest fitting unit, from days down to seconds
    private fun Long.formatTimePassed(): String {
        // A new wide-width formatter for the default locale is built on each call, so units are
        // spelled out in the user's language.
        val formatter: Format = MeasureFormat.getInstance(
            Locale.getDefault(),
            MeasureFormat.FormatWidth.WIDE
        )
        // Adding half a unit before the integer division rounds half up. Example: 129,600,000 ms
        // (1.5 days) becomes (129,600,000 + 43,200,000) / 86,400,000 = 2 days.
        val measure = if (this >= 86400000L) {
            Measure(((this + 43200000L) / 86400000L).toInt(), MeasureUnit.DAY)
        }
        else if (this >= 3600000L) {
            Measure(((this + 1800000L) / 3600000L).toInt(), MeasureUnit.HOUR)
        }
        else if (this >= 60000L) {
            // Example: 90,000 ms gives (90,000 + 30,000) / 60,000 = 2 minutes.
            Measure(((this + 30000L) / 60000L).toInt(), MeasureUnit.MINUTE)
        }
        else {
            // Below one minute, rounding can reach the next unit's size: 59,999 ms gives 60
            // seconds, and under 500 ms gives 0 seconds.
            Measure(((this + 500L) / 1000L).toInt(), MeasureUnit.SECOND)
        }
        return formatter.format(measure)
    }

    companion object {

        @JvmField
        val TAG: String = this::class.java.name
    }
}
