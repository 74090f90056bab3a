/*
 * Builds the interface settings screen by tinting its controls with one color derived from the
 * theme's main color and binding each switch to a boolean preference that it reads once and writes
 * back on every toggle. onCreate runs before onViewCreated and consumes a one-shot badge flag into
 * the view model; onViewCreated then reads that flag to show or hide the new-settings header. The
 * isDragging flag is set by the padding slider's touch listener and read by isChecked. The focused
 * field is picked from a popup menu and saved under KEY_FOCUSED_FIELD as the enum name.
 */
package app.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectingFragment as BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow
import app.gradient.ColorRangeSource
import app.init.AppPreferences
import app.menu.SettingsMenuService
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.text.ui.NoteField
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.effects.applySliderTint
import app.ui.effects.applySwitchTint
import app.util2.ColorUtils
import app.util2.tintDrawable
import analytics.BooleanSource
import com.google.android.material.slider.Slider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsInterfaceBinding
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction
import javax.inject.Inject

class InterfaceSettingsFragment : BaseFragment(R.layout.fragment_settings_interface),
    ScrollBehaviorProvider, BooleanSource, ColorRangeSource {

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE
    override fun getHideSignal(): Flow<Boolean>? = null

    override fun getRange(): Pair<Float, Float> = super.getRange()

    /**
     * True only when the reachability preference (default true) is on and the padding slider is
     * not being dragged, so a drag turns it false even when the preference is on.
     */
    override fun isChecked() =
        reachabilitySettingsPrefs.prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true) && !isDragging
    override fun refresh() {}

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentBindingProperty<FragmentSettingsInterfaceBinding>()

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var reachabilitySettingsPrefs: ReachabilitySettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var focusedFieldMenu: SettingsMenuService

    @Inject
    lateinit var prefs: AppPreferences

    private val viewModel: InterfaceSettingsViewModel by viewModels { viewModelFactory }

    // True while the app bar padding slider is being dragged
    private var isDragging = false

    /**
     * Built on first access and needs a context, so it must not be read before the fragment is
     * attached; setupAppBarPadding applies the same padding again.
     */
    val appBarView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(this@InterfaceSettingsFragment::onAppBarViewClick)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            prepareViewTransitions()
            // The stored padding is added first, and the inset callback then adds the system bar
            // insets to the recorded paddings, returning the insets unconsumed.
            settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
                insetView.applyPadding(paddings, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
                insets
            }
            val mainColor = uiSettingsService.mainColor
            // A single color picked from the main color for large text; every switch, the slider,
            // the header and the hint image use it, while textColor is the second color passed to
            // each switch.
            val color = ColorUtils.pickForTextSize(mainColor, TextSizeEnum.LARGE)
            val textColor = getColorCompat(R.color.textTheme, this@InterfaceSettingsFragment)
            settingsScrollView.applyNestedScrollEdgeColor(color)
            header.setTextColor(color)
            applySwitchTint(disableFabHintSwitchButton, color, textColor)
            applySwitchTint(swipeToDeleteSwitchButton, color, textColor)
            applySwitchTint(noteAnimationSwitch, color, textColor)
            applySwitchTint(notesListHideOnScrollSwitch, color, textColor)
            applySwitchTint(noteHideOnScrollSwitch, color, textColor)
            applySliderTint(appBarPaddingSlider, color)
            disableFabHintImage.drawable.tintDrawable(color)
        }
        // These steps run after tinting. Each control's value is set before its listener is
        // registered, so the initial assignments never write back to preferences.
        setupAppBarPadding()
        setupNewSettingsBadge()
        setupDisableFabHintSwitchButton()
        setupSwipeToDeleteSwitchButton()
        setupNoteAnimationSwitch()
        setupFocusedField()
        setupNotesListHideOnScroll()
        setupNoteHideOnScroll()
        setupAppBarPaddingSlider()
    }

    private fun setupAppBarPadding() {
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        // Only the touch start and stop change isDragging; value changes go to the listener added
        // in setupAppBarPaddingSlider.
        binding.appBarPaddingSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                isDragging = true
            }

            override fun onStopTrackingTouch(slider: Slider) {
                isDragging = false
            }
        }
        )
    }

    private fun setupNewSettingsBadge() = with(binding) {
        // Reads the flag that onCreate set, so the header stays visible for as long as the view
        // model lives, even though the stored badge flag is already cleared.
        newSettingsHeader.isVisible = viewModel.isBadgeVisible

    }

    private fun setupDisableFabHintSwitchButton() = with(binding) {
        val key = "disable_fab_hint"
        // Stored in AppPreferences rather than interfaceSettingsPrefs, and off by default, whereas
        // swipe_to_delete defaults to on.
        disableFabHintSwitchButton.isChecked = prefs.preferences.getBoolean(key, false)
        disableFabHintSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            prefs.preferences.edit { putBoolean(key, isChecked) }
        }
    }

    private fun setupSwipeToDeleteSwitchButton() = with(binding) {
        val key = "swipe_to_delete"
        swipeToDeleteSwitchButton.isChecked = prefs.preferences.getBoolean(key, true)
        swipeToDeleteSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            prefs.preferences.edit { putBoolean(key, isChecked) }
        }
    }

    private fun setupNoteAnimationSwitch() = with(binding) {
        // Note animation defaults to on when the key is absent.
        noteAnimationSwitch.isChecked = interfaceSettingsPrefs.prefs.getBoolean("KEY_NOTE_ANIMATION", true)
        noteAnimationSwitch.setOnCheckedChangeListener { _, isChecked ->
            interfaceSettingsPrefs.prefs.edit { putBoolean("KEY_NOTE_ANIMATION", isChecked) }
        }
    }

    private fun setupFocusedField() = with(binding) {
        // The label shows the stored field, and a tap opens a menu whose choice saves the field
        // and refreshes this label.
        val field = interfaceSettingsPrefs.getFocusedField()
        focusedFieldLabel.setText(field.stringResId)
        focusedFieldButton.setOnClickListener(::onFocusedFieldButtonClick)
    }

    private fun setupNotesListHideOnScroll() = with(binding) {
        notesListHideOnScrollSwitch.isChecked =
            interfaceSettingsPrefs.prefs.getBoolean("KEY_IS_NOTES_LIST_APP_BAR_HIDES_ON_SCROLL", true)
        notesListHideOnScrollSwitch.setOnCheckedChangeListener { _, isChecked ->
            interfaceSettingsPrefs.prefs.edit { putBoolean("KEY_IS_NOTES_LIST_APP_BAR_HIDES_ON_SCROLL", isChecked) }
        }
    }

    private fun setupNoteHideOnScroll() = with(binding) {
        noteHideOnScrollSwitch.isChecked =
            interfaceSettingsPrefs.prefs.getBoolean("KEY_IS_NOTE_APP_BAR_HIDES_ON_SCROLL", false)
        noteHideOnScrollSwitch.setOnCheckedChangeListener { _, isChecked ->
            interfaceSettingsPrefs.prefs.edit { putBoolean("KEY_IS_NOTE_APP_BAR_HIDES_ON_SCROLL", isChecked) }
        }
    }

    private fun setupAppBarPaddingSlider() = with(binding) {
        // Clamped because Slider rejects a value outside valueFrom..valueTo. The label shows the
        // slider's value truncated, so 12.7 shows "12".
        appBarPaddingSlider.value = interfaceSettingsPrefs.appBarPaddingDp
            .coerceIn(appBarPaddingSlider.valueFrom, appBarPaddingSlider.valueTo)
        appBarPaddingLabel.text = appBarPaddingSlider.value.toInt().toString()
        // Added after the value is assigned, so the initial clamped value does not reach this
        // listener.
        appBarPaddingSlider.addOnChangeListener(AppBarPaddingSliderListener(this@InterfaceSettingsFragment, 0))
    }


    override fun getAppBar(): View = appBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // The view model outlives configuration changes, so the stored badge flag is checked and
        // cleared only once per view model instead of on every recreation.
        if (!viewModel.loading) {
            setupBadgeVisibilityIfBadgeEnabled()
            viewModel.loading = true
        }
        // savedInstanceState is null only on first creation, so a restore after rotation does not
        // log the open event again.
        if (savedInstanceState == null) {
            analytics.logEvent(
                null,
                "open_settings_interface"
            )
        }
    }

    /**
     * If the badge is enabled, it is disabled in storage and marked visible in the view model, so
     * it appears on the first visit only; when it is already disabled, nothing changes.
     */
    private fun setupBadgeVisibilityIfBadgeEnabled() {
        val prefs = viewModel.badgesService
        val badgeData = prefs.badgeData
        if (badgeData.badgeInterfaceSettingsEnabled) {
            prefs.badgeData =
                badgeData.copy(
                    badgeInterfaceSettingsEnabled = false,
                )
            viewModel.isBadgeVisible = true
        }
    }

    private fun onAppBarViewClick(view: View, action: SettingsAppBarViewAction) {
        // Only BACK is handled; any other action is ignored.
        when (action) {
            SettingsAppBarViewAction.BACK -> requireActivity().onBackPressed()
            else -> Unit
        }
    }

    private fun onFocusedFieldButtonClick(field: View) {
        val menu = focusedFieldMenu.getPopupMenu(
            field,
            focusedFieldMenu::setupFocusedFieldMenuItems,
            ::onFocusedFieldMenuItemClick
        )
        // Forces icons to show in the popup.
        menu.setForceShowIcon(true)
        menu.show()
    }

    private fun onFocusedFieldMenuItemClick(item: MenuItem) {
        // An unrecognised item id returns before anything is saved or shown.
        val field = when (item.itemId) {
            R.id.action_field_text -> NoteField.TEXT
            R.id.action_field_title -> NoteField.TITLE
            else -> return
        }
        // Saved as the enum name, and the label is updated at once, without waiting for the screen
        // to rebuild.
        interfaceSettingsPrefs.prefs.edit { putString("KEY_FOCUSED_FIELD", field.name) }
        binding.focusedFieldLabel.setText(field.stringResId)
    }
}
