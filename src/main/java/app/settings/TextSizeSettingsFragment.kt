/*
 * Shows a settings screen where three sliders set the title, description and body text sizes, next
 * to a sample note preview drawn in the current theme colours. When the view is created, the
 * fragment chooses a side-by-side or stacked layout from the screen width and splits system bar
 * insets between the two scroll panes. It then tints the controls and styles the preview cards.
 * Slider listeners are attached before the sliders are loaded from AppPreferences. The preview
 * reads those same preferences through updateTextSizePreview.
 */
package app.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectingFragment as BaseFragment
import android.content.res.ColorStateList
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow
import app.maxnote.binding.TextViewBindings
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.gradient.GradientBackgroundController
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.maxnote.binding.TextStyle
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.effects.TextSizeEnum
import app.ui.effects.applySliderTint
import app.ui.effects.applyNestedScrollEdgeColor
import app.util2.ColorUtils
import com.google.android.material.slider.Slider.OnChangeListener
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsTextSizeBinding
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction
import javax.inject.Inject

class TextSizeSettingsFragment : BaseFragment(R.layout.fragment_settings_text_size), ScrollBehaviorProvider {

    val binding: FragmentSettingsTextSizeBinding by FragmentBindingProperty()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController

    private val viewModel: CategoryViewModel by viewModels { viewModelFactory }

    /**
     * Fixed for this screen; nothing here changes it, and getHideSignal supplies no flow to hide
     * anything.
     */
    private val scrollBehavior = ScrollBehavior.VISIBLE
    override fun getScrollBehavior() = scrollBehavior
    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Built on first access because it needs requireContext(), so it must not be touched before
     * the fragment is attached.
     */
    private val appBarView: SettingsAppBarView by lazy {
        SettingsAppBarView(
            requireContext()
        ).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(this@TextSizeSettingsFragment::onAppBarViewClick)
        }
    }
    override fun getAppBar(): View = appBarView
    /**
     * Resolved from the theme settings the first time onViewCreated asks for display data, not at
     * construction when injection may not have run.
     */
    private val colorPalette: CategoryDisplayDataProvider by lazy {
        uiSettingsService.themeColors
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // A null bundle means a fresh open rather than a recreation after a configuration change,
        // so the open event is logged once per visit.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_text_size")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()
        // A smallest width of 600dp or more counts as a tablet, e.g. 600 gives the horizontal
        // layout and 599 the stacked one.
        val isTablet = resources.configuration.smallestScreenWidthDp >= 600

        val orientation = if (isTablet) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.rootLayout.orientation = orientation

        val previewParams = binding.previewScrollView.layoutParams
        // Each pane gets zero size along the layout's orientation and full size across it, so the
        // same values work for both the row and the column arrangement.
        previewParams.width = if (isTablet) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        previewParams.height = if (isTablet) ViewGroup.LayoutParams.MATCH_PARENT else 0
        binding.previewScrollView.layoutParams = previewParams

        val settingsParams = binding.settingsScrollView.layoutParams
        settingsParams.width = if (isTablet) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        settingsParams.height = if (isTablet) ViewGroup.LayoutParams.MATCH_PARENT else 0
        binding.settingsScrollView.layoutParams = settingsParams

        // The root only takes the side insets, added to its starting padding; its top and bottom
        // padding stay as they are so each pane can handle those edges itself.
        binding.root.applyWindowInsets { insetView, insets, paddings ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.updatePadding(
                paddings.left + bars.left,
                insetView.paddingTop,
                paddings.right + bars.right,
                insetView.paddingBottom
            )
            insets
        }

        binding.previewScrollView.applyWindowInsets { insetView, insets, paddings ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.updatePadding(
                top = paddings.top + bars.top
            )
            insets
        }

        binding.settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        // On phones the preview sits above this pane and already takes the top inset, so only
        // tablets add bars.top here; the bottom inset is always added.
        binding.settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.updatePadding(
                top = paddings.top + if (isTablet) bars.top else 0,
                bottom = paddings.bottom + bars.bottom
            )
            insets
        }

        // One colour is derived from the main theme colour for the large text size and reused for
        // the scroll edge, the header and all three sliders so they match.
        val clTextSize = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        binding.settingsScrollView.applyNestedScrollEdgeColor(clTextSize)
        binding.settings.header.setTextColor(clTextSize)
        applySliderTint(binding.settings.sizeTitleSlider, clTextSize)
        applySliderTint(binding.settings.sizeDescriptionSlider, clTextSize)
        applySliderTint(binding.settings.sizeTextSlider, clTextSize)

        // Applied again here as well as when the app bar is built, so a view recreated later still
        // picks up the current padding preference.
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.setBackgroundColor(gradientBackgroundController.backgroundColor)

        // The same display data colours both preview cards, so the two samples look like notes of
        // the current category.
        val category = uiSettingsService.mainColor
        val displayData = colorPalette.getDisplayData(category)
        binding.preview.colorLabel.backgroundTintList = ColorStateList.valueOf(displayData.labelColor)
        binding.preview.cardViewForeground.setCardBackgroundColor(displayData.cardColor)

        binding.preview.cardViewForeground2.setCardBackgroundColor(displayData.cardColor)
        binding.preview.colorLabel2.backgroundTintList = ColorStateList.valueOf(displayData.labelColor)

        binding.preview.titleBackground.setBackgroundColor(displayData.categoryTitleColor)
        TextViewBindings.setFontStyle(binding.preview.noteTitle, TextStyle.TITLE)
        TextViewBindings.setFontStyle(binding.preview.noteTitle2, TextStyle.TITLE)
        TextViewBindings.setFontStyle(binding.preview.noteText, TextStyle.TEXT)
        TextViewBindings.setFontStyle(binding.preview.noteDescription, TextStyle.DESCRIPTION)
        binding.preview.noteText.showHorizontalLines = true
        binding.preview.noteText.setHorizontalLinesColor(displayData.categoryTitleColor)

        // Runs before the listeners and slider values are set, so the preview shows the stored
        // sizes even if setting a slider value changes nothing.
        updateTextSizePreview()

        // These listeners are added before the slider values are set below, so setting a clamped
        // value also writes that clamped value back to the preferences.
        // Each also shows the new size in its label and in the preview.
        binding.settings.sizeTitleSlider.addOnChangeListener(DescLinesSliderListener(this, 1))

        binding.settings.sizeDescriptionSlider.addOnChangeListener(AppBarPaddingSliderListener(this, 1))

        binding.settings.sizeTextSlider.addOnChangeListener(SettingsSliderListener2(this, 1))

        // Stored sizes are clamped to the slider's range; e.g. a stored 40 with valueTo 30 puts
        // the slider at 30.
        binding.settings.sizeTitleSlider.value =
            (
                prefs.getTitleSizeSp()
            ).coerceIn(binding.settings.sizeTitleSlider.valueFrom, binding.settings.sizeTitleSlider.valueTo)

        binding.settings.sizeDescriptionSlider.value =
            (
                prefs.preferences.getFloat("size_description_sp", 14f)
            ).coerceIn(binding.settings.sizeDescriptionSlider.valueFrom, binding.settings.sizeDescriptionSlider.valueTo)

        binding.settings.sizeTextSlider.value =
            (
                prefs.preferences.getFloat("size_text_sp", 19f)
            ).coerceIn(binding.settings.sizeTextSlider.valueFrom, binding.settings.sizeTextSlider.valueTo)

        // The labels show the stored size with the fraction dropped by toInt, e.g. 14.7 becomes
        // "14".
        binding.settings.sizeTitleTextView.text =
            prefs.getTitleSizeSp().toInt().toString()

        binding.settings.sizeDescriptionTextView.text =
            prefs.preferences.getFloat("size_description_sp", 14f).toInt().toString()

        binding.settings.sizeTextTextView.text =
            prefs.preferences.getFloat("size_text_sp", 19f).toInt().toString()
    }

    private fun onAppBarViewClick(
        @Suppress("UNUSED_PARAMETER")
        appBarView: View,
        action: SettingsAppBarViewAction
    ) {
        // Only the back action is handled; it goes to the activity's back handling. Any other app
        // bar action is ignored.
        when (action) {
            SettingsAppBarViewAction.BACK -> requireActivity().onBackPressed()
            else -> Unit
        }
    }

    /**
     * Reads the preferences each time rather than the slider values. The defaults 14 and 19 match
     * the ones used in onViewCreated, so an unset size shows the same value in the preview and in
     * the labels.
     */
    fun updateTextSizePreview() {
        binding.preview.noteTitle.setTextSize(prefs.getTitleSizeSp())
        binding.preview.noteDescription.setTextSize(prefs.preferences.getFloat("size_description_sp", 14f))
        binding.preview.noteTitle2.setTextSize(prefs.getTitleSizeSp())
        binding.preview.noteText.setTextSize(prefs.preferences.getFloat("size_text_sp", 19f))
    }

}
