/*
 * Runs the local backup settings screen: its buttons and switch write to backup preferences or ask
 * the backup scheduler for work, and its views follow several state flows while the view lifecycle
 * is at least started. Colors come from the theme settings, and the folder path text follows the
 * folder setting's flow. The two folder dialogs report back through onDialogAction, which asks for
 * the folder picker again.
 */
package app.settings2

import app.notes.util.AnalyticsLogger
import app.notes.util.UniversalDialogListener
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.content.edit
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import app.backup.BackupAvailabilityService
import app.backup.BackupScheduler
import app.backup.LocalBackupFolderSettings
import app.injection.android.InjectingFragment as BaseFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty as BindingProperty
import com.lornenix.maxnote.databinding.FragmentLocalBackupBinding
import com.lornenix.maxnote.service.backup.BackupSource as BackupSourceEnum
import app.dialog.BackupFolderDialog
import app.dialog.ListenerFragment
import app.dialog.WrongBackupFolderDialog
import app.util2.setDefaultTransitions
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.gradient.ColorRangeSource
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.core.AppPreferences
import app.core.DeveloperModeSettings
import app.core.ProfileBackupStateFlow
import app.core.ThemeSettings
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.effects.applySwitchTint
import app.flow.collectWhenStarted
import app.util2.ColorUtils
import app.settings.EmptyViewModel
import analytics.BooleanSource
import app.insets.systemBarsInsets
import javax.inject.Inject

class LocalBackupFragment : BaseFragment(R.layout.fragment_local_backup),
    ScrollBehaviorProvider,
    BooleanSource,
    ColorRangeSource,
    UniversalDialogListener {

    /**
     * Sends the dialog's primary action down the same path as onDialogAction, so a primary action
     * on either folder dialog emits a folder picker request.
     */
    override fun onPrimaryAction(dialogFragment: DialogFragment) = onDialogAction(dialogFragment)

    override fun getHideSignal() = null

    @Inject
    lateinit var backupPrefsService: LocalBackupFolderSettings

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE

    /**
     * Built on first access: requireContext needs the fragment to be attached, and
     * uiSettingsService must already be injected, or the lateinit read throws.
     */
    private val contentView: View by lazy {
        val view = SettingsAppBarView(requireContext())
        val clickHandler = SettingsAppBarClickHandler(this)
        val extraBottomPadding = uiSettingsService.textScale
        view.setExtraBottomPaddingDp(extraBottomPadding)
        view.setClickListener(clickHandler)
        view
    }

    override fun getAppBar(): View = contentView

    @Inject
    lateinit var backupAvailabilityService: BackupAvailabilityService

    @Inject
    lateinit var developerModeService: DeveloperModeSettings

    private val binding by BindingProperty<FragmentLocalBackupBinding>()

    @Inject
    lateinit var storageService: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access of viewModel, so the injected factory must be set by
     * then.
     */
    private val viewModel: EmptyViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var profileAndBackupService: ProfileBackupStateFlow

    @Inject
    lateinit var backupLocationService: BackupScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // savedInstanceState is null only on a fresh creation, so the open event is not logged
        // again when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_local_backup")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()
        binding.settingsScrollView.addBottomPaddingDp(uiSettingsService.textScale)
        // Each inset pass pads the scroll view by the system bar insets combined with its recorded
        // paddings.
        binding.settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
            insetView.applyPadding(paddings, insets.systemBarsInsets())
            insets
        }

        val mainColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)

        val greyColor = getColorCompat(R.color.textTheme, this)
        binding.settingsScrollView.applyNestedScrollEdgeColor(mainColor)
        binding.header.setTextColor(mainColor)
        binding.progressView.setColor(mainColor)
        applySwitchTint(binding.autoBackupSwitch, mainColor, greyColor)


        (contentView as SettingsAppBarView).setExtraBottomPaddingDp(
            uiSettingsService.textScale
        )
        // The backup and clean backup buttons differ only in the boolean passed with the LOCAL
        // source.
        binding.backupButton.setOnClickListener {
            backupLocationService.enqueueBackup(BackupSourceEnum.LOCAL, false)
        }
        binding.cleanBackupButton.setOnClickListener { backupLocationService.enqueueBackup(BackupSourceEnum.LOCAL, true) }
        // The tryEmit result is ignored, so a request that is not accepted is dropped without
        // notice.
        binding.folderButton.setOnClickListener { storageService.folderPickerRequests.tryEmit(Unit) }
        // Clears the saved folder path; this button is visible only while developer mode is on.
        binding.deleteFolderButton.setOnClickListener { backupPrefsService.localBackupFolderAbsolutePath = null }
        // The switch shows enabled when the key has never been written; the key must match the one
        // written in the listener below.
        binding.autoBackupSwitch.isChecked =
            backupPrefsService.backupPrefs.prefs.getBoolean("KEY_IS_AUTO_LOCAL_BACKUP_ENABLED", true)
        // The listener is attached after the initial isChecked assignment, so setting the stored
        // value does not write it back or call checkAutoBackups.
        binding.autoBackupSwitch.setOnCheckedChangeListener { _, isChecked ->
            backupPrefsService.backupPrefs.prefs.edit { putBoolean("KEY_IS_AUTO_LOCAL_BACKUP_ENABLED", isChecked) }
            // Runs after each write, so the scheduler sees the new switch value.
            backupLocationService.checkAutoBackups()
        }
        profileAndBackupService.combinedState.collectWhenStarted(viewLifecycleOwner) { data ->
            binding.description.text = data.localDescription
            binding.progressView.bindState(data.localProgress)
        }

        val backupVisibility =
            backupAvailabilityService.getAvailabilityFlow(BackupSourceEnum.LOCAL)
        backupVisibility.collectWhenStarted(viewLifecycleOwner) { isAvailable ->
            val buttonVisibility = isAvailable || developerModeService.isDeveloperModeEnabled
            binding.backupButton.isVisible = buttonVisibility
            binding.cleanBackupButton.isVisible = buttonVisibility
            // When local backup is available the status listener is cleared to null and the button
            // is not clickable; when it is unavailable a click runs ShowDialogIfAbsent for this
            // fragment.
            val isClickable = !isAvailable
            binding.statusButton.setOnClickListener(
                if (isClickable) {
                    View.OnClickListener { ShowDialogIfAbsent(this@LocalBackupFragment)() }
                } else {
                    null
                }
            )
            binding.statusButton.isClickable = isClickable
        }
        backupPrefsService.folderPathState.collectWhenStarted(viewLifecycleOwner) { uri ->
            binding.folderValue.text = uri ?: requireContext().getString(R.string.not_selected)
        }
        // Collection of the lock flow pauses while the view is below started, and each emission
        // may show the dialog.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            backupPrefsService.lock.collect {
                // Show the dialog unless an instance is already added under its tag
                val fragmentManager = childFragmentManager
                val tag = WrongBackupFolderDialog.TAG
                // The check is true both when no fragment has the tag and when one has it but is
                // not added.
                if (fragmentManager.findFragmentByTag(tag)?.isAdded != true) {
                    WrongBackupFolderDialog().show(fragmentManager, tag)
                }
            }
        }
        developerModeService.developerModeFlow.collectWhenStarted(viewLifecycleOwner) { isDeveloper ->
            binding.deleteFolderButton.isVisible = isDeveloper
        }
    }

    override fun refresh() = Unit

    /**
     * Reads the reachability setting, not the auto backup key, with true as the default when the
     * key is absent.
     */
    override fun isChecked(): Boolean =
        uiSettingsService.reachabilitySettings.prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)

    /**
     * Either folder dialog's "select folder" opens the system folder picker again; the folder
     * state follows the setting's flow.
     */
    override fun onDialogAction(dialogFragment: DialogFragment) {
        // Dialogs of any other type are ignored.
        if (dialogFragment is BackupFolderDialog || dialogFragment is WrongBackupFolderDialog) {
            storageService.folderPickerRequests.tryEmit(Unit)
        }
    }
}
