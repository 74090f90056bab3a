package app.settings2

import actions.performStatusAction
import app.notes.util.AnalyticsLogger
import app.notes.util.UniversalDialogListener
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import appbar.SettingsAppBarView
import app.backup.BackupAvailabilityService
import app.backup.BackupScheduler
import app.backup.LocalBackupFolderSettings
import base.BaseFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty as BindingProperty
import com.lornenix.maxnote.databinding.FragmentLocalBackupBinding
import com.lornenix.maxnote.service.backup.BackupSource as BackupSourceEnum
import app.dialog.BackupFolderDialog
import app.dialog.ListenerFragment
import app.dialog.WrongBackupFolderDialog
import fragments.registerBackCallback
import fragments.resolveColor
import fragments.setupToolbar
import fragments.viewLifecycleScope
import insets.addBottomPaddingDp
import insets.applyPadding
import insets.applyWindowInsets
import app.gradient.ColorRangeSource
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.core.AppPreferences
import app.core.DeveloperModeSettings
import app.core.ProfileBackupStateFlow
import app.core.ThemeSettings
import storage.refreshState
import app.ui.effects.TextSizeEnum
import tint.applyNestedScrollEdgeColor
import tint.applySwitchTint
import util.collectWhenStarted
import util.getReadableColor
import analytics.BooleanSource
import windowinsets.systemBars
import javax.inject.Inject

class LocalBackupFragment : BaseFragment(R.layout.fragment_local_backup),
    ScrollBehaviorProvider,
    BooleanSource,
    ColorRangeSource,
    UniversalDialogListener {

    override fun onEvent(event: ListenerFragment) = Unit

    override fun getHideSignal() = null

    @Inject
    lateinit var backupPrefsService: LocalBackupFolderSettings

    override val scrollBehavior: ScrollBehavior = ScrollBehavior.VISIBLE

    /**
     * Built once per fragment instance on first access. The padding taken here may be stale, so
     * onViewCreated sets it again from the current text scale.
     */
    override val contentView: View by lazy {
        val view = SettingsAppBarView(requireContext())
        val clickHandler = SettingsAppBarClickHandler(this)
        val extraBottomPadding = uiSettingsService.getTextScale()
        view.setExtraBottomPaddingDp(extraBottomPadding)
        view.setClickListener(clickHandler)
        view
    }

    @Inject
    lateinit var backupAvailabilityService: BackupAvailabilityService

    @Inject
    lateinit var developerModeService: DeveloperModeSettings

    private val binding by BindingProperty<FragmentLocalBackupBinding>()

    @Inject
    lateinit var storageService: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: LocalBackupViewModel by viewModels { viewModelFactory }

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
        registerBackCallback()
        // Logged only on a fresh creation. A recreation after a configuration change or a restore
        // passes a non-null bundle and is not counted again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_local_backup")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        binding.settingsScrollView.addBottomPaddingDp(uiSettingsService.getTextScale())
        binding.settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
            insetView.applyPadding(paddings, insets.systemBars())
            insets
        }

        val mainColor = getReadableColor(uiSettingsService.getMainColor(), TextSizeEnum.LARGE)

        val greyColor = resolveColor(R.color.textTheme, this)
        binding.settingsScrollView.applyNestedScrollEdgeColor(mainColor)
        binding.header.setTextColor(mainColor)
        binding.progressView.setColor(mainColor)
        binding.autoBackupSwitch.applySwitchTint(mainColor, greyColor)


        (contentView as SettingsAppBarView).setExtraBottomPaddingDp(
            uiSettingsService.getTextScale()
        )
        binding.backupButton.setOnClickListener {
            profileAndBackupService.backup(BackupSourceEnum.LOCAL)
        }
        binding.cleanBackupButton.setOnClickListener { profileAndBackupService.cleanBackups(BackupSourceEnum.LOCAL) }
        binding.folderButton.setOnClickListener { storageService.chooseBackupFolder(this) }
        binding.deleteFolderButton.setOnClickListener { storageService.deleteBackupFolder() }
        // The switch is set before its listener is attached, so this initial value does not write
        // the setting back or restart scheduling. A missing key counts as enabled.
        binding.autoBackupSwitch.isChecked =
            backupPrefsService.prefs.sharedPreferences.getBoolean("KEY_IS_AUTO_LOCAL_BACKUP_ENABLED", true)
        // Every toggle, on or off, saves the flag and then restarts local scheduling, so the
        // scheduler sees the new value.
        binding.autoBackupSwitch.setOnCheckedChangeListener { _, isChecked ->
            backupPrefsService.localAutoBackupEnabled = isChecked
            backupLocationService.start(BackupSourceEnum.LOCAL, false, true)
        }
        profileAndBackupService.combinedState.collectWhenStarted(viewLifecycleOwner) { data ->
            binding.description.setText(data.currentState)
            binding.progressView.setMode(data.progressMode)
        }

        val backupVisibility =
            backupAvailabilityService.getAvailabilityFlow(BackupSourceEnum.LOCAL)
        backupVisibility.collectWhenStarted(viewLifecycleOwner) { isAvailable ->
            val buttonVisibility = isAvailable || developerModeService.isDeveloperModeEnabled
            binding.backupButton.isVisible = buttonVisibility
            binding.cleanBackupButton.isVisible = buttonVisibility
            // The status button acts only while local backup is unavailable. Otherwise the
            // listener is removed.
            val isClickable = !isAvailable
            binding.statusButton.setOnClickListener(
                if (isClickable) {
                    View.OnClickListener {
                        performStatusAction(this@LocalBackupFragment, StatusAction(this@LocalBackupFragment))
                    }
                } else {
                    null
                }
            )
            // setOnClickListener marks a view clickable again, so this must come after it to leave
            // the status button unclickable when backup is available.
            binding.statusButton.isClickable = isClickable
        }
        // A null folder shows the "not selected" text.
        backupPrefsService.driveFlow.collectWhenStarted(viewLifecycleOwner) { uri ->
            binding.folderValue.text = uri ?: requireContext().getString(R.string.not_selected)
        }
        // Collection is suspended while the view is below STARTED, so no dialog is shown to a
        // stopped fragment.
        viewLifecycleScope.launchWhenStarted {
            backupPrefsService.lock.collect {
                // Show the dialog unless an instance is already added under its tag
                val fragmentManager = childFragmentManager
                val tag = WrongBackupFolderDialog.TAG
                if (fragmentManager.findFragmentByTag(tag)?.isAdded != true) {
                    WrongBackupFolderDialog().show(fragmentManager, tag)
                }
            }
        }
        // The delete-folder button is shown only in developer mode.
        developerModeService.getDeveloperModeFlow().collectWhenStarted(viewLifecycleOwner) { isDeveloper ->
            binding.deleteFolderButton.isVisible = isDeveloper
        }
    }

    override fun refresh() = Unit

    /**
     * Defaults to true when the reachability key has never been written.
     */
    override val isChecked: Boolean
        get() = uiSettingsService.prefs.sharedPreferences.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)

    /**
     * Either folder dialog may have changed the backup folder, so the state is refreshed after
     * both kinds are dismissed.
     */
    override fun onDialogDismissed(dialogFragment: DialogFragment) {
        if (dialogFragment is BackupFolderDialog || dialogFragment is WrongBackupFolderDialog) {
            refreshState(storageService.getProfileMarker())
        }
    }
}
