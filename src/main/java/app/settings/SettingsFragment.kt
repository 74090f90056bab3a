/*
 * Builds the settings screen. onViewCreated wires each row of the profile, appearance, colour,
 * general, about and developer sections to navigation through router, to popups, to dialogs or to
 * preference writes. It also starts collectors that keep the badge, profile, backup, permission
 * and developer views in step with their flows. onCreate runs a one-time setup guarded by the view
 * model's isInitialized flag, so that setup is not repeated when the view model outlives the
 * fragment. View wiring, by contrast, repeats each time the view is created. A colour pick comes
 * back through onColorSelected into updateThemeColors, and dialog buttons come back through
 * onDialogAction and onSecondaryAction. Badge flags live in badgesService and in the view model,
 * and updateBadgeVisibility copies them onto the badge views only when it is called.
 */
package app.settings

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.github.terrakok.cicerone.Router
import com.lornenix.maxnote.BuildConfig
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsBinding
import com.lornenix.maxnote.domain.AvailableLocale
import com.lornenix.maxnote.service.backup.BackupSource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

import app.tasks.requestNotificationPermission
import com.lornenix.maxnote.domain.FormatColorsTutorial
import kotlinx.coroutines.launch
import app.backup.BackupAvailabilityService
import app.backup.BackupScheduler
import tutorial.badges.BadgePrefs
import tutorial.badges.FormatColorsTutorialPrefs
import app.injection.android.InjectingFragment as BaseFragment
import app.colorpicker.ColorPickerListener
import app.colorpicker.ColorPickerDialogFragment
import app.ui.effects.TextSizeEnum
import app.ui.effects.applySwitchTint
import app.ui.effects.applyTextInputTint
import app.ui.effects.applyTextViewTint
import app.ui.effects.applyNestedScrollEdgeColor
import app.dialog.BackupAdvancedHelpDialog
import app.dialog.BackupHelpDialog
import app.base.BaseDialogFragment
import app.dialog.SignOutDialog
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.gradient.ColorRangeSource
import app.menu.SettingsMenuService
import app.model2.Result
import app.model2.RetrofitProvider
import app.navigation.fragments.SettingsAppSecurityFragmentProvider as AppSecurityScreen
import app.navigation.fragments.SettingsGradientBackgroundFragmentProvider as BackgroundColorScreen
import app.navigation.fragments.SettingsCardAppearanceFragmentProvider as CardAppearanceScreen
import app.navigation.actions.OpenTorreDorAction as TorreDorScreen
import app.navigation.fragments.InterfaceSettingsFragmentProvider as InterfaceSettingsScreen
import app.navigation.fragments.SettingsNotesListFragmentProvider as NotesListSettingsScreen
import app.navigation.fragments.NotesSettingsFragmentProvider as NotesSettingsScreen
import app.navigation.actions.OpenLocalBackupAction
import app.navigation.fragments.SettingsReachabilityFragmentProvider as ReachabilitySettingsScreen
import app.navigation.fragments.TextSizeSettingsFragmentProvider as TextSizeScreen
import app.navigation.fragments.AppearanceSettingsFragmentProvider as WidgetsSettingsScreen
import app.navigation.fragments.PrivacyPolicyFragmentProvider
import app.notes.util.AnalyticsLogger
import app.notes.util.UniversalDialogListener
import app.init.AppPreferences
import analytics.BooleanSource
import analytics.TrackerController
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.security2.AppSecurityManager
import app.core.AppStateHolder
import app.core.DeveloperModeSettings
import app.core.TimerRepository
import app.leaderboard2.LeaderboardItemAdapterItem
import app.core.DonateInfoService
import app.core.GoogleSignInManager
import app.core.LocalePreferenceStore
import app.core.NotificationPermissionState
import app.core.ProfileBackupStateFlow
import app.core.ShareHelper
import app.core.ThemeSettings
import app.core.LeaderboardRepository
import app.database2.ThemePrefs
import app.database2.TutorialPrefs
import app.util2.AppUtils
import app.util2.ColorUtils
import app.util2.tintDrawable
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import androidx.core.view.WindowInsetsCompat
import app.callbacks.canScrollUp
import app.callbacks.findFocusedEditText
import app.callbacks.hideKeyboard
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import android.content.ClipData
import android.content.ClipboardManager
import profile.ProfileAndBackupState

/**
 * Acts as the colour picker and dialog listener for the dialogs it shows on childFragmentManager.
 * It answers BooleanSource through isChecked.
 */
class SettingsFragment : BaseFragment(R.layout.fragment_settings),
    ColorPickerListener, UniversalDialogListener, ScrollBehaviorProvider, BooleanSource, ColorRangeSource {

    val binding: FragmentSettingsBinding by FragmentBindingProperty()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var themePrefs: ThemePrefs

    @Inject
    lateinit var themeSettingsService: TutorialPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var externalCommunicationService: ShareHelper

    @Inject
    lateinit var localeService: LocalePreferenceStore

    @Inject
    lateinit var leaderboardApiServiceProvider: RetrofitProvider

    @Inject
    lateinit var googleAccountService: GoogleSignInManager

    @Inject
    lateinit var donateInfoService: DonateInfoService

    @Inject
    lateinit var currentLeaderboardPositionService: AppStateHolder

    @Inject
    lateinit var unreadZalriNoService: TimerRepository

    @Inject
    lateinit var reachabilityController: TrackerController

    @Inject
    lateinit var wrappedSource: TutorialPrefs

    @Inject
    lateinit var badgeStore: FormatColorsTutorialPrefs

    @Inject
    lateinit var badgesService: BadgePrefs

    @Inject
    lateinit var appSecurityManager: AppSecurityManager

    @Inject
    lateinit var developerModeService: DeveloperModeSettings

    @Inject
    lateinit var profileAndBackupService: ProfileBackupStateFlow

    @Inject
    lateinit var backupWorkService: BackupScheduler

    @Inject
    lateinit var backupAvailabilityService: BackupAvailabilityService

    @Inject
    lateinit var languageMenuController: SettingsMenuService

    @Inject
    lateinit var permissionService: NotificationPermissionState

    /**
     * Created on first access, which happens in onCreate after super.onCreate. The injected
     * viewModelFactory must therefore be set by then.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Fixed answers: the app bar always stays visible, there is no hide signal, and refresh does
     * nothing.
     */
    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE
    override fun getHideSignal(): Flow<Boolean>? = null
    override fun refresh() {}

    /** Taps on the version row while developer mode is off. */
    private var tapCount = 0

    /**
     * Built once per fragment instance on first use, which needs an attached context because of
     * requireContext. Tapping it turns reachability mode off.
     */
    private val appBarView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(uiSettingsService.textScale)
            setClickListener { _, _ -> reachabilityController.deactivate() }
        }
    }

    override fun getAppBar(): View = appBarView

    /**
     * Resolved once per fragment instance. updateThemeColors and updateLeaderboardUrlIcon both
     * reuse it.
     */
    private val textLightColor: Int by lazy {
        getColorCompat(R.color.textLightTheme, this)
    }

    private val buttonBackgroundColor: Int by lazy {
        getColorCompat(R.color.buttonBackgroundTheme, this)
    }

    /**
     * Runs on every view creation, so each listener and collector is set up again for the new
     * view. The one-time work is in onCreate instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()
        binding.settingsScrollView.addBottomPaddingDp(uiSettingsService.textScale)
        // Applies the system bar insets against initialPadding, then returns the insets so they
        // still reach other views.
        binding.settingsScrollView.applyWindowInsets { v, insets, initialPadding ->
            v.applyPadding(initialPadding, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }

        // Colours the views from the stored main colour. onColorSelected calls it again after a
        // pick.
        updateThemeColors()

        // Scrolling the list while reachability mode is active turns it off
        binding.settingsScrollView.setOnScrollChangeListener { scrollView: NestedScrollView, _, _, _, _ ->
            if (reachabilityController.state.activeState && scrollView.canScrollUp()) {
                reachabilityController.deactivate()
            }
        }
        // Repeats the padding set when appBarView was built. The bar outlives the view, so this
        // picks up a textScale that changed since then.
        appBarView.setExtraBottomPaddingDp(uiSettingsService.textScale)

        // driveClick picks the help dialog from whether DRIVE backup is available. Those dialogs
        // report back through onDialogAction and onSecondaryAction. The two end clicks enqueue a
        // backup with false as the flag.
        binding.profile.profileAndBackupView.setListeners(
            signIn = {
                googleAccountService.signInRequests.tryEmit(Unit)
            },
            signOut = {
                SignOutDialog.Launcher.show(childFragmentManager)
            },
            driveClick = {
                if (backupAvailabilityService.isBackupAvailable(BackupSource.DRIVE)) {
                    BackupAdvancedHelpDialog.Launcher.show(childFragmentManager)
                } else {
                    BackupHelpDialog.Launcher.show(childFragmentManager)
                }
            },
            profileClick = {
                router.navigateTo(TorreDorScreen)
                analytics.logEvent(null, "open_donation_center_from_profile")
            },
            driveEndClick = {
                backupWorkService.enqueueBackup(BackupSource.DRIVE, false)
            },
            localEndClick = {
                backupWorkService.enqueueBackup(BackupSource.LOCAL, false)
            },
            localClick = { router.navigateTo(OpenLocalBackupAction) }
        )

        binding.profile.viewNotificationPermissionNeeded.root.setOnClickListener {
            // After the request, the fresh grant state flows through notificationsGrantedFlow to
            // the collector below, which hides this row once notifications are granted.
            requestNotificationPermission(PermissionRefreshLambda(this))
        }
        binding.profile.torreDorButton.setOnClickListener {
            router.navigateTo(TorreDorScreen)
        }

        binding.appearance.textSizeButton.setOnClickListener {
            router.navigateTo(TextSizeScreen)
        }
        binding.appearance.notesListSettingsButton.setOnClickListener {
            router.navigateTo(NotesListSettingsScreen)
        }
        binding.appearance.cardAppearanceButton.setOnClickListener {
            router.navigateTo(CardAppearanceScreen)
        }
        binding.appearance.reachabilitySettingsButton.setOnClickListener {
            router.navigateTo(ReachabilitySettingsScreen)
        }
        binding.appearance.widgetsSettingsButton.setOnClickListener {
            router.navigateTo(WidgetsSettingsScreen)
            // Opening this screen also clears the widgets badge flag in badgesService. The
            // background colour and app security rows do the same for their own flags.
            badgesService.badgeData = badgesService.badgeData.copy(badgeWidgetsEnabled = false)
        }

        binding.color.backgroundColorButton.setOnClickListener {
            router.navigateTo(BackgroundColorScreen)
            badgesService.badgeData = badgesService.badgeData.copy(badgeGradientBackgroundEnabled = false)
        }
        binding.color.mainColorButton.setOnClickListener {
            val color = uiSettingsService.mainColor
            // The current main colour is handed to the picker. The chosen colour returns through
            // onColorSelected.
            ColorPickerDialogFragment.show(childFragmentManager, color)
        }
        // The label shows the setting stored at view creation. ThemeMenuItemHandler updates it
        // when a choice needs no recreate.
        val darkThemeSetting = themePrefs.getDarkTheme()
        binding.color.themeLabel.setText(darkThemeSetting.getStringResId())
        binding.color.themeButton.setOnClickListener { v ->
            val popup = PopupMenu(requireContext(), v)
            popup.menuInflater.inflate(R.menu.menu_theme, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                ThemeMenuItemHandler(this).invoke(item)
                true
            }
            popup.show()
        }
        // The listener is attached after isChecked is assigned, so this initial assignment writes
        // nothing back. The key defaults to false.
        binding.color.dimColorsSwitch.isChecked =
            themePrefs.prefs.getBoolean("KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME", false)
        binding.color.dimColorsSwitch.setOnCheckedChangeListener { _, isChecked ->
            themePrefs.prefs.edit {
                putBoolean("KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME", isChecked)
            }
        }

        // The icon reflects the pin state only as of view creation.
        val iconRes = appSecurityManager.pinState.iconRes
        binding.general.appSecurityIcon.setImageResource(iconRes)
        binding.general.appSecurityButton.setOnClickListener {
            router.navigateTo(AppSecurityScreen)
            badgesService.badgeData = badgesService.badgeData.copy(badgeAppSecuritySettingsEnabled = false)
        }
        binding.general.interfaceButton.setOnClickListener {
            router.navigateTo(InterfaceSettingsScreen)
        }
        binding.general.notesButton.setOnClickListener {
            router.navigateTo(NotesSettingsScreen)
        }
        // The label starts from the stored locale. LanguageMenuItemClickHandler calls showLanguage
        // again when a change needs no recreate.
        showLanguage(prefs.locale)
        binding.general.languageButton.setOnClickListener { v ->
            val popup = PopupMenu(requireContext(), v)
            // Order matters. The items must exist before itemsHandler gives each one its radio
            // icon, and both steps must finish before show.
            LanguageMenuSetup(languageMenuController).invoke(requireContext(), popup.menu)
            val itemsHandler = LanguageMenuItemsHandler(languageMenuController)
            // Visits every item in the menu. Items whose ids itemsHandler does not map keep the
            // icon that LanguageMenuSetup gave them.
            for (index in 0 until popup.menu.size()) {
                itemsHandler.invoke(popup.menu.getItem(index))
            }
            popup.setOnMenuItemClickListener { item ->
                LanguageMenuItemClickHandler(this).invoke(item)
                true
            }
            popup.show()
        }

        binding.about.pageInPlayMarketButton.setOnClickListener {
            externalCommunicationService.openUrl(requireActivity(), "market://details?id=" + BuildConfig.APPLICATION_ID)
        }
        binding.about.translationsButton.setOnClickListener {
            externalCommunicationService.openUrl(requireActivity(), "https://translations.example/collaboration")
            badgesService.badgeData = badgesService.badgeData.copy(badgeTranslationsEnabled = false)
            // Unlike the other rows that clear a flag, this one refreshes the badge views at once.
            updateBadgeVisibility()
        }
        binding.about.privacyPolicyButton.setOnClickListener {
            router.navigateTo(PrivacyPolicyFragmentProvider)
        }
        binding.about.appUuidLabel.text = getString(R.string.template_app_id, prefs.appUuid)
        // Copies only the raw appUuid, without the template text around it, to the clipboard.
        binding.about.appUuidLabel.setOnClickListener {
            (requireContext().getSystemService(ClipboardManager::class.java)).setPrimaryClip(ClipData.newPlainText(null, prefs.appUuid))
        }

        // Read once per view creation and shown later in the version popup.
        val androidReleaseVersion = Build.VERSION.RELEASE
        binding.about.versionLabel.text =
            getString(R.string.template_version, "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")
        binding.about.versionButton.setOnClickListener { v ->
            // Counted only while developer mode is off: taps 17 to 19 count down, the 20th turns it on.
            if (!developerModeService.isDeveloperModeEnabled) {
                tapCount += 1
                // For example, tap 17 shows "3...", tap 18 shows "2..." and tap 19 shows "1...".
                if (tapCount in 17..19) Toast.makeText(v.context, "${20 - tapCount}...", Toast.LENGTH_SHORT).show()
                // Tap 20 turns the mode on. From then on the check above fails, so tapCount stops
                // growing until disableDevModeButton resets it.
                if (tapCount >= 20) {
                    developerModeService.isDeveloperModeEnabled = true
                    Toast.makeText(v.context, R.string.dev_mode_enabled, Toast.LENGTH_SHORT).show()
                }
            }
            // The version popup opens on every tap, whether or not the tap was counted.
            val popup = PopupMenu(requireContext(), v)
            popup.menuInflater.inflate(R.menu.menu_version, popup.menu)
            popup.menu.findItem(R.id.action_about_version_label).title =
                BuildConfig.VERSION_NAME

            popup.menu.findItem(R.id.action_about_version_code_label).title =
                BuildConfig.VERSION_CODE.toString()

            popup.menu.findItem(R.id.action_about_android_version_label).title =
                androidReleaseVersion
            popup.show()
        }

        // Passing false stops the dropdown from filtering on this initial text. Because
        // doOnTextChanged is attached afterwards, this assignment also writes nothing back.
        binding.devMode.serverUrlInput.setText(
            AppUtils.getPreferenceString(
                prefs.preferences,
                "KEY_CUSTOM_LEADERBOARD_URL",
                "192.168.0.105:8080"
            ),
            false
        )
        // Every edit stores the text. The host is set to that text only while
        // KEY_USE_CUSTOM_LEADERBOARD_URL is on; with the flag off, setHost gets null.
        binding.devMode.serverUrlInput.doOnTextChanged { text, _, _, _ ->
            prefs.preferences.edit { putString("KEY_CUSTOM_LEADERBOARD_URL", text.toString()) }
            leaderboardApiServiceProvider.setHost(
                if (prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false)) {
                    AppUtils.getPreferenceString(
                        prefs.preferences,
                        "KEY_CUSTOM_LEADERBOARD_URL",
                        "192.168.0.105:8080"
                    )
                } else {
                    null
                }
            )
        }
        // The dropdown suggestions come from RetrofitProvider.HOSTS. Picking one changes the text,
        // so it is stored through the listener above.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.list_item_dropdown_menu, RetrofitProvider.HOSTS.toList()
        )
        binding.devMode.serverUrlInput.setAdapter(adapter)
        // The icon mirrors the stored flag at view creation, which defaults to false.
        updateLeaderboardUrlIcon(prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false))
        binding.devMode.serverUrlInputLayout.setStartIconOnClickListener { v ->
            val isChecked = !prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false)
            prefs.preferences.edit { putBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", isChecked) }
            updateLeaderboardUrlIcon(isChecked)
            leaderboardApiServiceProvider.setHost(
                if (isChecked) {
                    AppUtils.getPreferenceString(
                        prefs.preferences,
                        "KEY_CUSTOM_LEADERBOARD_URL",
                        "192.168.0.105:8080"
                    )
                } else {
                    null
                }
            )
            Snackbar.make(
                v,
                "Restart the application to apply the changes",
                Snackbar.LENGTH_LONG
            ).show()
        }

        // The developer buttons turn badge and tutorial flags back on so they show again. The
        // badge buttons also refresh the badge views at once.
        binding.devMode.enableBadgeWidgetsButton.setOnClickListener {
            val badges = badgesService.badgeData
            badgesService.badgeData = badges.copy(badgeWidgetsEnabled = true)
            updateBadgeVisibility()
        }
        binding.devMode.resetTutorialButton.setOnClickListener {
            themeSettingsService.tutorialSelectCategoryToEditEnabled = true
        }
        binding.devMode.resetGradientBackgroundTutorialButton.setOnClickListener {
            val badges = badgesService.badgeData
            badgesService.badgeData = badges.copy(badgeGradientBackgroundEnabled = true)
            updateBadgeVisibility()
        }
        binding.devMode.resetFormatColorsTutorialButton.setOnClickListener {
            badgeStore.formatColorsTutorial = FormatColorsTutorial()
        }
        binding.devMode.disableDevModeButton.setOnClickListener {
            developerModeService.isDeveloperModeEnabled = false
            // Resetting the counter means turning the mode on again takes another 20 taps.
            tapCount = 0
        }

        val zalriNoFlow = unreadZalriNoService
            .getStatus()

        // launchWhenStarted pauses each collector while the view is below STARTED and ends it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            zalriNoFlow.collect { amount: Int ->
                binding.profile.donationsBadge.text = amount.toString()
                // The badge shows only for positive amounts. For example, 0 hides it and 3 shows
                // "3".
                binding.profile.donationsBadge.isVisible = amount > 0
            }
        }

        val leaderboardPositionFlow = currentLeaderboardPositionService
            .getState()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null user, or one whose position equals donationCount, is shown at once, and null
            // falls back to donationCount. With donationCount 5, null and position 5 both show 5
            // right away. Position 8 shows after 400 ms.
            leaderboardPositionFlow.collect { user: LeaderboardItemAdapterItem? ->
                if (user == null || user.position == donateInfoService.donationCount) {
                    val donations =
                        user?.position ?: donateInfoService.donationCount
                    binding.profile.profileAndBackupView.profileView.setPosition(donations)
                } else {
                    // The delayed update runs in its own coroutine, so the collector keeps
                    // receiving values during the wait. It is still cancelled when the view is
                    // destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(400)
                        binding.profile.profileAndBackupView.profileView.setPosition(user.position)

                    }
                }
            }
        }

        val backupStateFlow = profileAndBackupService.combinedState
        val profileAndBackupView = binding.profile.profileAndBackupView
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The whole profile and backup view is rebound from each combined state.
            backupStateFlow.collect { state: ProfileAndBackupState ->
                profileAndBackupView.bindState(state)
            }
        }

        val isNotificationPermissionGranted =
            permissionService.notificationsGrantedFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The permission row is visible only while notifications are not granted.
            isNotificationPermissionGranted.collect { isGranted ->
                binding.profile.viewNotificationPermissionNeeded.root.isVisible = !isGranted
            }
        }

        val developerModeFlow = developerModeService.developerModeFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The account settings also need isDevAccount. That is read only when this flow emits,
            // so a sign-in alone does not change their visibility.
            developerModeFlow.collect { isEnabled: Boolean ->
                binding.devMode.root.isVisible = isEnabled
                binding.devMode.devAccountSettings.isVisible = isEnabled && isDevAccount
            }
        }

        // Sets every badge from the current flags, including the view-model flags that onCreate
        // may have set.
        updateBadgeVisibility()
    }

    /**
     * Re-evaluated on each read from the current account's email. With no account, null is looked
     * up.
     */
    private val isDevAccount: Boolean
        get() = GoogleSignInManager.DEVELOPER_EMAILS.contains(googleAccountService.googleAccount?.email)

    /**
     * Derives one contrast colour from mainColor through pickForTextSize with LARGE. Headers, the
     * switch, the input and the scroll edge use that colour, while the swatch alone keeps the raw
     * mainColor.
     */
    private fun updateThemeColors() {
        val color = uiSettingsService.mainColor
        val gradientColor = ColorUtils.pickForTextSize(color, TextSizeEnum.LARGE)

        binding.settingsScrollView.applyNestedScrollEdgeColor(gradientColor)
        binding.profile.profileAndBackupView.setColor(gradientColor)
        binding.profile.header.setTextColor(gradientColor)
        binding.appearance.header.setTextColor(gradientColor)
        binding.color.header.setTextColor(gradientColor)
        binding.general.header.setTextColor(gradientColor)
        binding.about.header.setTextColor(gradientColor)
        binding.devMode.header.setTextColor(gradientColor)

        binding.color.mainColorRoundImage.setCardBackgroundColor(color)

        applySwitchTint(binding.color.dimColorsSwitch,
            gradientColor,
            textLightColor
        )

        applyTextInputTint(binding.devMode.serverUrlInputLayout,
            gradientColor,
            buttonBackgroundColor,
            textLightColor
        )

        applyTextViewTint(binding.devMode.serverUrlInput,
            gradientColor
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // One-time setup per view model: clears new-feature badges and preloads leaderboard data
        if (!settingsViewModel.isInitialized) {
            val badges = settingsViewModel.badgesService
            // Each flag is cleared in storage but kept in the view model. The badge therefore
            // shows for this view model's lifetime and not on later visits.
            if (badges.badgeData.badgeThemeEnabled) {
                val newBadges = badges.badgeData.copy(badgeThemeEnabled = false)
                badges.badgeData = newBadges
                settingsViewModel.isThemeBadgeVisible = true
            }
            if (badges.badgeData.badgeDimColorsEnabled) {
                val newBadges = badges.badgeData.copy(badgeDimColorsEnabled = false)
                badges.badgeData = newBadges
                settingsViewModel.isDimColorsBadgeVisible = true
            }
            val position = settingsViewModel.donateInfoService.donationCount
            val repository = settingsViewModel.leaderboardService
            // The leaderboard refresh is skipped when donationCount is 0. Both refreshes run only
            // while their repository state is still NOT_INITIALIZED, and execute gets false for
            // each.
            if (position != 0) {
                val result = repository.getLeaderboardState().value
                if (result == Result.Fail.NOT_INITIALIZED) {
                    settingsViewModel.execute(false) {
                        repository.refreshLeaderboard()
                    }
                }
            }
            if (repository.getFeedState().value == Result.Fail.NOT_INITIALIZED) {
                settingsViewModel.execute(false) {
                    repository.refreshFeed()
                }
            }
            // Set last, so every step above runs at most once per view model.
            settingsViewModel.isInitialized = true
        }

        // savedInstanceState is null on a fresh open but not after a recreate, so a rotation or a
        // language or theme recreate does not log the event again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides a keyboard that may have been opened from this screen's inputs.
        hideKeyboard(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Shows the keyboard again for a focused input of the developer section
        binding.devMode.root.findFocusedEditText()?.let { editText ->
            val imm = editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The input is posted 10 ms later and checked for attachment first, so an input that
            // was detached in the meantime is skipped.
            editText.postDelayed(10) {
                if (editText.isAttachedToWindow) {
                    editText.requestFocus()
                    imm.showSoftInput(editText, SHOW_IMPLICIT)
                }
            }
        }
    }

    override fun onColorSelected(color: Int, extras: Bundle?) {
        // Stores the pick and recolours the views. extras are ignored.
        themePrefs.setMainColor(color)
        updateThemeColors()
    }

    /**
     * Reads KEY_IS_SETTINGS_REACHABILITY_ENABLED, which is true when unset.
     */
    override fun isChecked(): Boolean =
        uiSettingsService.reachabilitySettings.prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)

    override fun onDialogAction(dialogFragment: DialogFragment) {
        // A confirmed sign-out signs out with false. The basic backup help's action requests a
        // sign-in. Any other dialog is ignored.
        when (dialogFragment) {
            is SignOutDialog -> googleAccountService.signOut(false)
            is BackupHelpDialog -> googleAccountService.signInRequests.tryEmit(Unit)
        }
    }

    override fun onSecondaryAction(dialog: DialogFragment) {
        // Only the advanced help dialog has a secondary action here. It enqueues a DRIVE backup
        // with true, whereas the profile's drive end click passes false.
        when (dialog) {
            is BackupAdvancedHelpDialog -> {
                backupWorkService.enqueueBackup(BackupSource.DRIVE, true)
            }
        }
    }

    /**
     * isInvisible keeps each badge's layout space, so hiding one never shifts its row. The theme
     * and dim-colour badges read view-model flags from onCreate; all other badges read
     * badgesService.
     */
    private fun updateBadgeVisibility() {
        binding.color.badgeBackgroundColor.isInvisible =
            !badgesService.badgeData.badgeGradientBackgroundEnabled
        binding.appearance.badgeWidgets.isInvisible = !badgesService.badgeData.badgeWidgetsEnabled
        binding.color.badgeTheme.isInvisible = !settingsViewModel.isThemeBadgeVisible
        binding.about.badgeTranslations.isInvisible =
            !badgesService.badgeData.badgeTranslationsEnabled
        binding.profile.badgeTorreDor.isInvisible = !badgesService.badgeData.badgeDonationsEnabled
        binding.appearance.badgeCardAppearance.isInvisible =
            !badgesService.badgeData.badgeCardAppearanceSettingsEnabled
        binding.general.badgeInterface.isInvisible =
            !badgesService.badgeData.badgeInterfaceSettingsEnabled
        binding.general.badgeAppSecurity.isInvisible =
            !badgesService.badgeData.badgeAppSecuritySettingsEnabled
        binding.color.badgeDimColors.isInvisible = !settingsViewModel.isDimColorsBadgeVisible
    }

    /**
     * SYSTEM shows a fixed string. Any other locale shows its language name in that same language;
     * for example, a German locale shows "Deutsch".
     */
    fun showLanguage(locale: AvailableLocale) {
        if (locale == AvailableLocale.SYSTEM) {
            binding.general.languageLabel.setText(R.string.setting_language_system)
        } else {
            binding.general.languageLabel.text = locale.locale.getDisplayLanguage(locale.locale)
        }
    }

    /**
     * Sets the URL field's start icon to a checked or an empty checkbox, tinted with
     * textLightColor, to match the flag passed in.
     */
    private fun updateLeaderboardUrlIcon(isChecked: Boolean) {
        val drawableRes = if (isChecked) {
            R.drawable.ic_check_box
        } else {
            R.drawable.ic_check_box_outline_blank
        }
        val drawable = ContextCompat.getDrawable(requireContext(), drawableRes)!!
            .apply { tintDrawable(textLightColor) }


        binding.devMode.serverUrlInputLayout.setStartIconDrawable(drawable)
    }

}
