/*
 * Builds the notes list settings screen. When the view is created, it pads the scroll view for the
 * app bar and system bars. It then tints the headers and controls with a color derived from the
 * theme's main color. Next it loads each control's state from stored preferences, and only after
 * that attaches the listeners that write changes back. The two radio groups use separate listener
 * classes, while the category toggle, staggered switch and columns slider write directly. The
 * sliderTracking flag is set by slider touches and read by isChecked.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectingFragment as BaseFragment
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.gradient.ColorRangeSource
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyCompoundButtonTint
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.effects.applySliderTint
import app.ui.effects.applySwitchTint
import app.util2.ColorUtils
import analytics.BooleanSource
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.slider.Slider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsNotesListBinding
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction
import javax.inject.Inject

class SettingsNotesListFragment :
    BaseFragment(R.layout.fragment_settings_notes_list),
    ScrollBehaviorProvider,
    BooleanSource,
    ColorRangeSource {

    /**
     * These fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException; onCreate already depends on analytics.
     */
    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var reachabilitySettingsPrefs: ReachabilitySettingsPrefs

    val binding: FragmentSettingsNotesListBinding by FragmentBindingProperty()

    /**
     * Resolved on first access through the injected factory, so it can't be touched before
     * injection.
     */
    private val viewModel: EmptyViewModel by viewModels { viewModelFactory }

    override fun getScrollBehavior() = ScrollBehavior.VISIBLE

    // True while the user drags the additional columns slider
    private var sliderTracking = false

    /**
     * Built once per fragment instance, on first read from getAppBar or onViewCreated. It calls
     * requireContext, so it must not be read before the fragment is attached.
     */
    private val appBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener { _, action ->
                when (action) {
                    SettingsAppBarViewAction.BACK -> {
                        requireActivity().onBackPressed()
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Resolved once and passed as the second color to every tint helper below.
     */
    private val textColor by lazy {
        getColorCompat(com.lornenix.maxnote.R.color.textLightTheme, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()

        val scrollView = binding.settingsScrollView
        // The extra bottom padding keeps the last settings clear of the app bar. The inset
        // callback combines the padding it is given with the system bar insets.
        scrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        scrollView.applyWindowInsets { v, insets, padding ->
            v.applyPadding(
                padding,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()),
            )
            // Returning the insets unchanged passes them on rather than consuming them here.
            insets
        }

        // One color, chosen from the main color for large text, is used for the scroll edge, both
        // headers and every control tint.
        val mainTextColor =
            ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        scrollView.applyNestedScrollEdgeColor(mainTextColor)

        binding.headerSortingType.setTextColor(mainTextColor)
        binding.listDisplayType.headerListDisplayType.setTextColor(mainTextColor)

        applyCompoundButtonTint(binding.sortByCategoryButton, mainTextColor, textColor)
        applyCompoundButtonTint(binding.sortByCreateButton, mainTextColor, textColor)
        applyCompoundButtonTint(binding.sortByUpdateButton, mainTextColor, textColor)
        applyCompoundButtonTint(binding.sortByAlphabetButton, mainTextColor, textColor)
        applyCompoundButtonTint(binding.listDisplayType.compactDisplayTypeButton, mainTextColor, textColor)
        applyCompoundButtonTint(binding.listDisplayType.detailedDisplayTypeButton, mainTextColor, textColor)
        applyCompoundButtonTint(binding.listDisplayType.cardGridDisplayTypeButton, mainTextColor, textColor)
        applySwitchTint(binding.listDisplayType.staggeredGridSwitch, mainTextColor, textColor)
        applySliderTint(binding.listDisplayType.additionalColumnsSlider, mainTextColor)

        // The app bar lives as long as the fragment but views are recreated, so the padding is
        // reapplied here in case the preference changed.
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)

        // Touches only toggle sliderTracking, which makes isChecked return false while a drag is
        // in progress.
        binding.listDisplayType.additionalColumnsSlider.addOnSliderTouchListener(
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    sliderTracking = true
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    sliderTracking = false
                }
            })

        // Each control gets its stored state before its listener is attached, so restoring state
        // writes nothing back.
        binding.sortByCategoryButton.isChecked = prefs.sortByCategory
        binding.sortByCategoryButton.setOnCheckedChangeListener { _, isChecked -> prefs.preferences.edit { putBoolean("sort_by_category", isChecked) } }

        // The stored sorting type maps to a button id, which must exist in this layout for this
        // call to succeed.
        binding.root.findViewById<MaterialRadioButton>(prefs.sortingType.buttonId).isChecked = true
        binding.buttonGroupSortBy.setOnCheckedChangeListener(SortingRadioListener(this, 0))

        binding.root.findViewById<MaterialRadioButton>(
            prefs.notesListDisplayType.buttonId,
        ).isChecked = true
        binding.listDisplayType.buttonGroupNotesDisplayType.setOnCheckedChangeListener(
            NotesListDisplayRadioListener(this),
        )

        // A missing key counts as true, so the staggered layout is on by default.
        binding.listDisplayType.staggeredGridSwitch.isChecked =
            prefs.preferences.getBoolean("use_staggered_layout_manager", true)

        binding.listDisplayType.staggeredGridSwitch.setOnCheckedChangeListener(
            { _, isChecked -> prefs.preferences.edit { putBoolean("use_staggered_layout_manager", isChecked) } },
        )

        // The stored count (0 if unset) is clamped to the slider's range, because Slider rejects
        // out-of-range values. For example, a stored 7 with valueTo 3 shows 3, while the
        // preference keeps 7 until the slider moves.
        binding.listDisplayType.additionalColumnsSlider.value =
            interfaceSettingsPrefs.prefs.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0).toFloat().coerceIn(
                binding.listDisplayType.additionalColumnsSlider.valueFrom,
                binding.listDisplayType.additionalColumnsSlider.valueTo,
            )

        // Shows the count as displayed by the slider, with 0 when unset.
        binding.listDisplayType.additionalColumnsValue.text =
            binding.listDisplayType.additionalColumnsSlider.value.toInt().toString()

        // Every change, from a drag or a later programmatic set, saves the count right away and
        // updates the label. toInt truncates the float, so 2.0 is saved as 2.
        binding.listDisplayType.additionalColumnsSlider.addOnChangeListener(
            { _, value, _ ->
                interfaceSettingsPrefs.prefs.edit { putInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", value.toInt()) }
                binding.listDisplayType.additionalColumnsValue.text = value.toInt().toString()
            },
        )
    }

    /**
     * Nothing to reload, because controls read preferences only in onViewCreated.
     */
    override fun refresh() {
        // do nothing
    }

    override fun getAppBar(): View = appBarView

    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Returns true only when the stored flag (default true) is on and no slider drag is in
     * progress; enabled but mid-drag gives false.
     */
    override fun isChecked(): Boolean =
        reachabilitySettingsPrefs.prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true) &&
            !sliderTracking

    override fun getRange(): Pair<Float, Float> = super.getRange()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // savedInstanceState is null only on first creation, so a recreated fragment does not log
        // the open event again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_notes_list")
        }
    }
}
