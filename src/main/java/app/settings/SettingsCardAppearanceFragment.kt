/*
 * Settings screen for note-card appearance that shows four preview cards next to sliders and
 * switches backed by stored preferences. onCreate consumes a one-time "new settings" badge flag
 * into the ViewModel, so it survives rotation. onViewCreated does the rest in order: it lays the
 * preview and settings panes out side by side in landscape or stacked in portrait, splits window
 * insets between them, seeds and tints the controls, and then styles the previews and fills their
 * text. Values come from two stores, prefs.preferences and cardAppearanceSettingsPrefs.prefs. The
 * same keys and defaults are read again when styling the previews, so they must stay in step.
 * applyCardColors and updatePreviewText rebuild the preview from current preferences and can be
 * called again after a change.
 */
package app.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsCardAppearanceBinding
import com.lornenix.maxnote.databinding.IncludeCardForSettingsBinding
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.init.AppPreferences
import app.core.ThemeSettings
import app.database2.CardAppearanceSettingsPrefs
import app.database2.InterfaceSettingsPrefs
import app.gradient.GradientBackgroundController
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.ui.effects.CategoryDisplayData
import app.ui.effects.TextSizeEnum
import app.ui.effects.applySliderTint
import app.ui.effects.applySwitchTint
import app.ui.effects.applyNestedScrollEdgeColor
import app.maxnote.binding.TextStyle
import app.maxnote.binding.setFontStyle
import app.switches.SwitchCheckedListener
import app.util2.ColorUtils
import app.injection.android.InjectingFragment as BaseFragment
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import fragments.isLandscape as isLandscapeMode
import app.util2.prepareViewTransitions as logViewCreation
import app.util2.setDefaultTransitions as setupBackNavigation
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class SettingsCardAppearanceFragment : BaseFragment(R.layout.fragment_settings_card_appearance), ScrollBehaviorProvider {

    val binding by FragmentBindingProperty<FragmentSettingsCardAppearanceBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels keeps this instance across configuration changes and evaluates the factory lambda
     * only on first access, which happens in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: CategoryBadgeState by viewModels { viewModelFactory }

    @Inject
    lateinit var cardAppearanceSettingsPrefs: CardAppearanceSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    /**
     * Fixed behavior; getHideSignal below supplies no flow.
     */
    override fun getScrollBehavior() = ScrollBehavior.VISIBLE
    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Built on first access, which needs an attached context. getAppBar returns this same instance
     * for the fragment object's lifetime, so onViewCreated re-applies the padding preference to it
     * each time the view is recreated.
     */
    private val previewView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(NotesAppBarClickHandler(this@SettingsCardAppearanceFragment))
        }
    }

    /**
     * Captured once. Later calls to applyCardColors reuse this object and only pass it the current
     * mainColor.
     */
    private val cardColorsProvider by lazy { uiSettingsService.themeColors }


    val previewText1 by lazy { getText(R.string.select_card_appearance_preview_1).toString() }
    val previewText2 by lazy { getText(R.string.select_card_appearance_preview_2).toString() }
    val previewText3 by lazy { getText(R.string.select_card_appearance_preview_3).toString() }
    val previewText4 by lazy { getText(R.string.select_card_appearance_preview_4).toString() }
    private val previewText5 by lazy { getText(R.string.select_card_appearance_preview_5).toString() }
    private val previewText6 by lazy { getText(R.string.select_card_appearance_preview_6).toString() }

    /**
     * Each title comes from a generator object passed to generateSequence, which ends early if the
     * generator returns null. take caps the result at 20 or 40 items, the items are joined by
     * spaces, and the result is cached.
     */
    private val previewTitle1 by lazy { generateSequence(SettingsTitleProvider2(this)).take(20).joinToString(" ") }
    private val previewTitle2 by lazy { generateSequence(SettingsSubtitleProvider(this)).take(20).joinToString(" ") }
    private val previewTitle3 by lazy { generateSequence(SettingsHintProvider(this)).take(40).joinToString(" ") }
    private val previewTitle4 by lazy { generateSequence(LazyStringProvider(this)).take(40).joinToString(" ") }


    override fun getAppBar(): View = previewView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackNavigation()
        // The flag lives in the ViewModel, so after a rotation this block is skipped and storage
        // is not touched again. On the first run, an enabled badge is switched off in storage
        // while its visibility is kept in the ViewModel, so this screen still shows it.
        if (!viewModel.badgesInitialized) {
            val badgesService = viewModel.badgesService
            if (badgesService.badgeData.badgeCardAppearanceSettingsEnabled) {
                badgesService.badgeData = (
                    badgesService.badgeData.copy(badgeCardAppearanceSettingsEnabled = false)
                )
                // categoryVisible asks setupBadge to scroll once toward the new settings.
                viewModel.badgeVisible = true
                viewModel.categoryVisible = true
            }
            viewModel.badgesInitialized = true
        }

        // Logged only on a fresh open, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_card_appearance")
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logViewCreation()
        // Landscape puts the two panes side by side and portrait stacks them. In both cases the
        // dimension set to 0 is the one along rootLayout's orientation.
        val isLandscape = isLandscapeMode
        binding.rootLayout.orientation =
            if (isLandscape) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.previewScrollView.updateLayoutParams {
            width = if (isLandscape) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            height = if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else 0
        }
        binding.settingsScrollView.updateLayoutParams {
            width = if (isLandscape) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            height = if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else 0
        }
        // Insets are split by pane. The root takes left and right, the preview takes the top (plus
        // the bottom in landscape), and the settings take the bottom (plus the top in landscape).
        // So in portrait the status bar pads the upper preview and the navigation bar pads the
        // lower settings list.
        binding.root.applyWindowInsets(
            HorizontalInsetsApplier
            )
        binding.previewScrollView.applyWindowInsets(
            TopPaddingInsetsApplier(isLandscape = isLandscape)
        )
        // Extra bottom space from the app-bar padding preference, in dp, separate from the
        // system-bar inset handled next.
        binding.settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.applyWindowInsets(
            BottomPaddingInsetsApplier(isLandscape = isLandscape)
        )

        // One color, derived from the theme's main color for large text, tints the header,
        // sliders, switches and scroll edge. backgroundColor is the second color passed to the
        // switch tints.
        val textColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor,
            TextSizeEnum.LARGE
        )
        val backgroundColor = requireContext().getColor(
            R.color.textTheme
        )
        setupSliderListeners()
        setupCheckboxListeners()
        setupBadge()

        binding.settingsScrollView.applyNestedScrollEdgeColor(textColor)

        previewView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.setBackgroundColor(gradientBackgroundController.backgroundColor)

        binding.settings.apply {
            header.setTextColor(textColor)
            applySliderTint(linesCountTitleOneColumnSlider, textColor)
            applySliderTint(linesCountTitleTwoColumnsSlider, textColor)
            applySliderTint(linesCountDescOneColumnSlider, textColor)
            applySliderTint(linesCountDescTwoColumnsSlider, textColor)
            applySliderTint(imageCountSlider, textColor)
            applySwitchTint(oneColumnLineBreaksChecklistSwitchButton, textColor, backgroundColor)
            applySwitchTint(twoColumnsLineBreaksChecklistSwitchButton, textColor, backgroundColor)
            applySwitchTint(useSystemFontSwitchButton, textColor, backgroundColor)
            applySwitchTint(showCategoryTitleSwitchButton, textColor, backgroundColor)
            applySwitchTint(showTimeSwitchButton, textColor, backgroundColor)
            applySwitchTint(showContentIconsSwitch, textColor, backgroundColor)
        }
        // Both read current preferences, so the preview starts in step with the controls seeded
        // above.
        applyCardColors()
        updatePreviewText()
    }

    private fun setupBadge() {
        // Visibility comes from the ViewModel, so the header stays shown after rotation.
        binding.settings.newSettingsHeader.isVisible = viewModel.badgeVisible
        if (viewModel.categoryVisible) {
            // Scrolls the settings down once the badge for new settings is shown
            viewLifecycleOwner.lifecycleScope.launch {
                // The job is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed within these 500 ms. categoryVisible then stays true, and the scroll
                // is tried again with the next view.
                delay(500)
                binding.settingsScrollView.fullScroll(130)
                viewModel.categoryVisible = false
            }
        }
    }

    private fun setupSliderListeners() {
        binding.preview.cardView1.noteTitle.text = previewTitle1
        binding.preview.cardView2.noteTitle.text = previewTitle2
        binding.preview.cardView3.noteTitle.text = previewTitle3
        binding.preview.cardView4.noteTitle.text = previewTitle4


        // Stored counts are clamped into the slider's range before assignment, because a Slider
        // does not accept a value outside valueFrom..valueTo. With a range of 1 to 10, a stored 12
        // becomes 10.
        binding.settings.linesCountTitleOneColumnSlider.value =
            prefs.getTitleLinesCountOneColumn().coerceIn(
                binding.settings.linesCountTitleOneColumnSlider.valueFrom.toInt(),
                binding.settings.linesCountTitleOneColumnSlider.valueTo.toInt()
            ).toFloat()
        binding.settings.linesCountTitleTwoColumnsSlider.value =
            prefs.getTitleLinesCountTwoColumns().coerceIn(
                binding.settings.linesCountTitleTwoColumnsSlider.valueFrom.toInt(),
                binding.settings.linesCountTitleTwoColumnsSlider.valueTo.toInt()
            ).toFloat()
        binding.settings.linesCountDescOneColumnSlider.value =
            prefs.getDescLinesCountOneColumn().coerceIn(
                binding.settings.linesCountDescOneColumnSlider.valueFrom.toInt(),
                binding.settings.linesCountDescOneColumnSlider.valueTo.toInt()
            ).toFloat()
        binding.settings.linesCountDescTwoColumnsSlider.value =
            prefs.getDescLinesCountTwoColumns().coerceIn(
                binding.settings.linesCountDescTwoColumnsSlider.valueFrom.toInt(),
                binding.settings.linesCountDescTwoColumnsSlider.valueTo.toInt()
            ).toFloat()
        // Listeners are added only after the values are set, so the assignments above do not fire
        // them.
        binding.settings.linesCountTitleOneColumnSlider.addOnChangeListener(
            SettingsSliderListener(this, 0)
        )
        binding.settings.linesCountTitleTwoColumnsSlider.addOnChangeListener(
            LinesCountSliderListener(this, 0)
        )
        binding.settings.linesCountDescOneColumnSlider.addOnChangeListener(
            DescLinesSliderListener(this, 0)
        )
        binding.settings.linesCountDescTwoColumnsSlider.addOnChangeListener(
            SettingsSliderListener(this, 1)
        )
        // The preview cards use the stored counts as read, not the clamped slider values. Cards 1
        // and 2 get the two-column limits and cards 3 and 4 get the one-column limits.
        val previewTitleLinesTwoColumns = prefs.getTitleLinesCountTwoColumns()
        val previewDescLinesTwoColumns = prefs.getDescLinesCountTwoColumns()
        val previewTitleLinesOneColumn = prefs.getTitleLinesCountOneColumn()
        val previewDescLinesOneColumn = prefs.getDescLinesCountOneColumn()

        setCardLineLimits(
            binding.preview.cardView1,
            titleLines = previewTitleLinesTwoColumns,
            descLines = previewDescLinesTwoColumns
        )
        setCardLineLimits(
            binding.preview.cardView2,
            titleLines = previewTitleLinesTwoColumns,
            descLines = previewDescLinesTwoColumns
        )
        setCardLineLimits(
            binding.preview.cardView3,
            titleLines = previewTitleLinesOneColumn,
            descLines = previewDescLinesOneColumn
        )
        setCardLineLimits(
            binding.preview.cardView4,
            titleLines = previewTitleLinesOneColumn,
            descLines = previewDescLinesOneColumn
        )

        // Labels show the clamped slider values as whole numbers.
        binding.settings.linesCountTitleOneColumnTextView.text =
            binding.settings.linesCountTitleOneColumnSlider.value.toInt().toString()
        binding.settings.linesCountTitleTwoColumnsTextView.text =
            binding.settings.linesCountTitleTwoColumnsSlider.value.toInt().toString()
        binding.settings.linesCountDescOneColumnTextView.text =
            binding.settings.linesCountDescOneColumnSlider.value.toInt().toString()
        binding.settings.linesCountDescTwoColumnsTextView.text =
            binding.settings.linesCountDescTwoColumnsSlider.value.toInt().toString()
    }

    companion object {
    /**
     * Needs no fragment instance, only the card binding, and sets the maximum line counts for the
     * card's title and description.
     */
    fun setCardLineLimits(
        binding: IncludeCardForSettingsBinding,
        titleLines: Int,
        descLines: Int
    ) {
        binding.noteTitle.maxLines = titleLines
        binding.noteDescription.maxLines = descLines
    }
    }

    private fun setupCheckboxListeners() {

        // Each switch gets its state before its listener is attached, so setting isChecked does
        // not fire it. The keys and defaults here must match those read in applyCardStyle and
        // updatePreviewText, or the switch and the preview can disagree while a key is unset.
        binding.settings.oneColumnLineBreaksChecklistSwitchButton.isChecked =
            prefs.preferences.getBoolean(
                "remove_new_lines_in_one_column_checklist",
                true
            )
        binding.settings.oneColumnLineBreaksChecklistSwitchButton.setOnCheckedChangeListener(
            SettingsCheckedListener(this, 0)
        )
        binding.settings.twoColumnsLineBreaksChecklistSwitchButton.isChecked =
            prefs.preferences.getBoolean(
                "remove_new_lines_in_two_columns_checklist",
                false
            )
        binding.settings.twoColumnsLineBreaksChecklistSwitchButton.setOnCheckedChangeListener(
            SettingsCheckedChangeListener(this, 0)
        )
        binding.settings.useSystemFontSwitchButton.isChecked =
            prefs.preferences.getBoolean("use_system_font", true)
        binding.settings.useSystemFontSwitchButton.setOnCheckedChangeListener(
            SwitchCheckedListener(1, this)
        )
        binding.settings.showCategoryTitleSwitchButton.isChecked =
            prefs.preferences.getBoolean("show_category_title", true)
        binding.settings.showCategoryTitleSwitchButton.setOnCheckedChangeListener(
            SwitchCheckedListener(0, this)
        )

        binding.settings.showTimeSwitchButton.isChecked =
            prefs.preferences.getBoolean("key_show_date_on_card", false)
        binding.settings.showTimeSwitchButton.setOnCheckedChangeListener(
            SettingsCheckedListener(this, 1)
        )

        // Content icons and image count live in cardAppearanceSettingsPrefs rather than in
        // prefs.preferences like the other switches.
        binding.settings.showContentIconsSwitch.isChecked =
            cardAppearanceSettingsPrefs.prefs.getBoolean("KEY_SHOW_CONTENT_ICONS", true)
        binding.settings.showContentIconsSwitch.setOnCheckedChangeListener(
            SettingsCheckedChangeListener(this, 1)
        )
        // The default of 6 is clamped into the slider's range, like the line-count sliders.
        binding.settings.imageCountSlider.value =
            cardAppearanceSettingsPrefs.prefs.getInt("KEY_IMAGE_COUNT", 6).coerceIn(
                binding.settings.imageCountSlider.valueFrom.toInt(),
                binding.settings.imageCountSlider.valueTo.toInt()
            ).toFloat()
        binding.settings.imageCountLabel.text =
            binding.settings.imageCountSlider.value.toInt().toString()
        binding.settings.imageCountSlider.addOnChangeListener(
            SettingsSliderListener2(this, 0)
        )
    }


    fun applyCardColors() {
        // One set of display data, derived from the current main color, styles all four preview
        // cards.
        val colors = cardColorsProvider.getDisplayData(uiSettingsService.mainColor)

        binding.preview.cardView1.applyCardStyle(colors)
        binding.preview.cardView2.applyCardStyle(colors)
        binding.preview.cardView3.applyCardStyle(colors)
        binding.preview.cardView4.applyCardStyle(colors)
    }

    /**
     * Reads preferences on every call, so calling applyCardColors again brings sizes and
     * visibility up to date with the stored values.
     */
    private fun IncludeCardForSettingsBinding.applyCardStyle(colors: CategoryDisplayData) {
        colorLabel.setBackgroundColor(colors.labelColor)
        background.setBackgroundColor(colors.cardColor)
        noteTitle.setFontStyle(TextStyle.TITLE)
        noteDescription.setFontStyle(TextStyle.DESCRIPTION)
        noteTitle.textSize = prefs.getTitleSizeSp()
        // Defaults to 14 sp when no description size is stored.
        noteDescription.textSize =
            prefs.preferences.getFloat("size_description_sp", 14f)
        category.isVisible =
            prefs.preferences.getBoolean("show_category_title", true)
        category.setTextColor(colors.categoryTitleColor)
        attachmentIcon.isVisible =
            cardAppearanceSettingsPrefs.prefs.getBoolean("KEY_SHOW_CONTENT_ICONS", true)
        date.isVisible =
            prefs.preferences.getBoolean("key_show_date_on_card", false)
    }

    fun updatePreviewText() {
        // Each description repeats a preview string enough times to fill its line limit;
        // generateSequence with a constant lambda never ends, so take is what bounds it.
        // Two-column cards get 7 copies per allowed line, so 3 lines give 21 copies. A stored
        // count of 0 leaves the text empty.
        val desc1 = generateSequence { previewText5 }
            .take(prefs.getDescLinesCountTwoColumns() * 7)
            .joinToString("\n")
        // When the two-column checklist option is on, copies are joined by four spaces instead of
        // line breaks. Its default of false matches the switch.
        val desc2 = generateSequence { previewText6 }
            .take(prefs.getDescLinesCountTwoColumns() * 7)
            .joinToString(
                if (prefs.preferences.getBoolean("remove_new_lines_in_two_columns_checklist", false))
                    "    "
                else
                    "\n"
            )
        // One-column cards get 14 copies per allowed line, so 2 lines give 28 copies.
        val desc3 = generateSequence { previewText5 }
            .take(prefs.getDescLinesCountOneColumn() * 14)
            .joinToString("\n")
        // Same joining rule for one-column cards, with a default of true as in
        // setupCheckboxListeners.
        val desc4 = generateSequence { previewText6 }
            .take(prefs.getDescLinesCountOneColumn() * 14)
            .joinToString(
                if (prefs.preferences.getBoolean("remove_new_lines_in_one_column_checklist", true))
                    "    "
                else
                    "\n"
            )
        binding.preview.cardView1.noteDescription.text = desc1
        binding.preview.cardView2.noteDescription.text = desc2
        binding.preview.cardView3.noteDescription.text = desc3
        binding.preview.cardView4.noteDescription.text = desc4
    }
}
