package app.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.common.CloseUtil
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.donate2.CheckedChangeListener
import app.gradient.ColorRangeSource
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyButtonTint
import app.ui.effects.applyEdgeColor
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

    private val binding: FragmentSettingsNotesListBinding by FragmentBindingProperty()

    private val viewModel: SettingsNotesListViewModel by viewModels { viewModelFactory }

    override val scrollBehavior = ScrollBehavior.VISIBLE

    // True while the user drags the additional columns slider
    private var sliderTracking = false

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

    private val textColor by lazy {
        CloseUtil.getColorRes(com.lornenix.maxnote.R.color.textLightTheme, this)
    }

    /**
     * Listeners are attached only after each control's stored state is restored, so the restores
     * below do not trigger writes or callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CloseUtil.onViewCreated(this)

        val scrollView = binding.settingsScrollView
        // Reserves space at the bottom so the last settings stay reachable above the app bar
        // padding.
        scrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        // Returns the insets unconsumed so other views still receive them.
        scrollView.applyWindowInsets { v, insets, padding ->
            v.applyPadding(
                padding,
                x0.s0_2.a(insets),
            )
            insets
        }

        val mainTextColor =
            ColorUtils.getTextColorForSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        scrollView.applyEdgeColor(mainTextColor)

        binding.headerSortingType.setTextColor(mainTextColor)
        binding.listDisplayType.headerListDisplayType.setTextColor(mainTextColor)

        binding.sortByCategoryButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.sortByCreateButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.sortByUpdateButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.sortByAlphabetButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.listDisplayType.compactDisplayTypeButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.listDisplayType.detailedDisplayTypeButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.listDisplayType.cardGridDisplayTypeButton.applyButtonTint(
            mainTextColor,
            textColor,
        )
        binding.listDisplayType.staggeredGridSwitch.applySwitchTint(
            mainTextColor,
            textColor,
        )
        binding.listDisplayType.additionalColumnsSlider.applySliderTint(mainTextColor)

        // Applied again on every view creation; the lazy app bar is built once per fragment, so
        // this picks up padding changes made since.
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)

        binding.listDisplayType.additionalColumnsSlider.addOnSliderTouchListener(
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    sliderTracking = true
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    sliderTracking = false
                }
            })

        binding.sortByCategoryButton.isChecked = prefs.isSortByCategory
        // Attached after restoring isChecked so the restore does not fire the listener.
        binding.sortByCategoryButton.setOnCheckedChangeListener(CheckedChangeListener(3, this))

        // Each sorting type's buttonId must exist in this layout; otherwise findViewById returns
        // null and this throws.
        binding.root.findViewById<MaterialRadioButton>(prefs.sortingType.buttonId).isChecked = true
        binding.buttonGroupSortBy.setOnCheckedChangeListener(SortingRadioListener(this, 0))

        binding.root.findViewById<MaterialRadioButton>(
            prefs.notesListDisplayType.buttonId,
        ).isChecked = true
        binding.listDisplayType.buttonGroupNotesDisplayType.setOnCheckedChangeListener(
            NotesListDisplayRadioListener(this),
        )

        // Defaults to staggered layout when the key was never written.
        binding.listDisplayType.staggeredGridSwitch.isChecked =
            prefs.sharedPreferences.getBoolean("use_staggered_layout_manager", true)

        binding.listDisplayType.staggeredGridSwitch.setOnCheckedChangeListener(
            SettingsCheckedListener2(this, 2),
        )

        // Clamped because a Material Slider rejects values outside valueFrom..valueTo; for a 0..3
        // range, a stored 5 shows as 3.
        binding.listDisplayType.additionalColumnsSlider.value =
            ColorUtils.clampToRange(
                interfaceSettingsPrefs.sharedPreferences.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0),
                binding.listDisplayType.additionalColumnsSlider.valueFrom,
                binding.listDisplayType.additionalColumnsSlider.valueTo,
            )

        // Shows the stored count as read, with 0 when unset.
        binding.listDisplayType.additionalColumnsValue.text =
            interfaceSettingsPrefs.sharedPreferences.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0).toString()

        // Added after the initial value is set so restoring it is not reported as a change.
        binding.listDisplayType.additionalColumnsSlider.addOnChangeListener(
            LinesCountSliderListener(this, 1),
        )
    }

    override fun refresh() {
        // do nothing
    }

    override fun setAppBarView(): View = appBarView

    override fun getHideSignal(): lk.c_2<Boolean>? = null

    /**
     * Off while the columns slider is dragged, so reachability does not fire mid-drag; enabled by
     * default when unset.
     */
    override fun isReachabilityEnabled(): Boolean =
        reachabilitySettingsPrefs.sharedPreferences.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true) &&
            !sliderTracking

    override fun getRange(): Pair<Float, Float> = super.getRange()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CloseUtil.unlockBackPress(this)
        // Logged only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_notes_list")
        }
    }
}
