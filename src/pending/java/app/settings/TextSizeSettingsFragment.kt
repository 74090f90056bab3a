package app.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.callbacks.setBackgroundTintRes
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.gradient.GradientBackgroundController
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.screen.isTablet
import app.screen.lockPortraitOrientationIfRequired
import app.screen.prepareScreen
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.stream.ValueStream
import app.maxnote.binding.TextStyle
import app.typography.setFontStyle
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.effects.TextSizeEnum
import app.ui.effects.customize
import app.ui.effects.setEdgeStretchColor
import app.util2.ColorUtils
import app.util2.extractInsets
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

    private val scrollBehavior = ScrollBehavior.VISIBLE
    override fun getScrollBehavior() = scrollBehavior
    override val hideSignal: ValueStream<Boolean>? get() = null

    private val appBar: SettingsAppBarView by lazy {
        SettingsAppBarView(
            requireContext()
        ).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(this@TextSizeSettingsFragment::onAppBarViewClick)
        }
    }
    override fun getAppBar() = appBar
    private val colorPalette: CategoryDisplayDataProvider by lazy {
        uiSettingsService.createThemeColors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOrientationIfRequired()
        // Logged only on first creation, so recreating the screen after a configuration change or
        // process restore does not count a second open.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_text_size")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareScreen()
        val isTablet = isTablet()

        // Tablets put the preview and settings side by side; phones stack them.
        val orientation = if (isTablet) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.rootLayout.orientation = orientation

        // Each pane gets 0 along the layout's main axis and full size across it; the two blocks
        // below must stay mirrored.
        val previewParams = binding.previewScrollView.layoutParams
        previewParams.width = if (isTablet) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        previewParams.height = if (isTablet) ViewGroup.LayoutParams.MATCH_PARENT else 0
        binding.previewScrollView.layoutParams = previewParams

        val settingsParams = binding.settingsScrollView.layoutParams
        settingsParams.width = if (isTablet) 0 else ViewGroup.LayoutParams.MATCH_PARENT
        settingsParams.height = if (isTablet) ViewGroup.LayoutParams.MATCH_PARENT else 0
        binding.settingsScrollView.layoutParams = settingsParams

        // The root takes only the side insets. Top and bottom are left to each scroll view,
        // because which pane touches which bar depends on the layout. Returning the insets lets
        // the children still receive them.
        binding.root.applyWindowInsets { insetView, insets, paddings ->
            val bars = extractInsets(insets)
            insetView.updatePadding(
                paddings.left + bars.left,
                insetView.paddingTop,
                paddings.right + bars.right,
                insetView.paddingBottom
            )
            insets
        }

        // The preview always touches the top bar, either above the settings on phones or beside
        // them on tablets.
        binding.previewScrollView.applyWindowInsets { insetView, insets, paddings ->
            val bars = extractInsets(insets)
            insetView.updatePadding(
                top = paddings.top + bars.top
            )
            insets
        }

        binding.settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        // The settings pane needs the top inset only on tablets, where it reaches the top edge. On
        // phones the preview sits above it. The bottom inset always applies.
        binding.settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
            val bars = extractInsets(insets)
            insetView.updatePadding(
                top = paddings.top + if (isTablet) bars.top else 0,
                bottom = paddings.bottom + bars.bottom
            )
            insets
        }

        // One accent colour is shared by the edge-stretch effect, the header and all three
        // sliders.
        val clTextSize = ColorUtils.resolveColor(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        binding.settingsScrollView.setEdgeStretchColor(clTextSize)
        binding.settings.header.setTextColor(clTextSize)
        binding.settings.sizeTitleSlider.customize(clTextSize)
        binding.settings.sizeDescriptionSlider.customize(clTextSize)
        binding.settings.sizeTextSlider.customize(clTextSize)

        appBar.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.setBackgroundColor(gradientBackgroundController.backgroundColor)

        // The preview cards and label use the colours of the view model's preview category.
        val category = viewModel.previewSource.previewCategory()
        val displayData = colorPalette.getDisplayData(category)
        binding.preview.colorLabel.setBackgroundTintRes(displayData.labelColor)
        binding.preview.cardViewForeground.setCardBackgroundColor(displayData.cardColor)

        binding.preview.cardViewForeground2.setCardBackgroundColor(displayData.cardColor)
        binding.preview.colorLabel2.setBackgroundTintRes(displayData.labelColor)

        binding.preview.titleBackground.setBackgroundColor(displayData.titleBackgroundColor)
        binding.preview.noteTitle.setFontStyle(TextStyle.TITLE)
        binding.preview.noteTitle2.setFontStyle(TextStyle.TITLE)
        binding.preview.noteText.setFontStyle(TextStyle.TEXT)
        binding.preview.noteDescription.setFontStyle(TextStyle.DESCRIPTION)
        binding.preview.noteText.setShowHorizontalLines(true)
        binding.preview.noteText.setHorizontalLinesColor(displayData.titleBackgroundColor)

        // Sized from the stored values before the sliders are touched.
        updateTextSizePreview()

        // These listeners are added before the slider values are set below, so setting a clamped
        // value also writes that clamped value back to the preferences.
        binding.settings.sizeTitleSlider.addOnChangeListener(OnChangeListener { _, value, fromUser ->
            prefs.titleSizeSp = value
        })

        binding.settings.sizeDescriptionSlider.addOnChangeListener(OnChangeListener { _, value, fromUser ->
            prefs.preferences.edit().putFloat("size_description_sp", value).apply()
        })

        binding.settings.sizeTextSlider.addOnChangeListener(OnChangeListener { _, value, fromUser ->
            prefs.preferences.edit().putFloat("size_text_sp", value).apply()
        })

        // The value is clamped because a Material Slider rejects values outside
        // valueFrom..valueTo. An out-of-range stored size would otherwise crash the screen.
        binding.settings.sizeTitleSlider.value =
            ColorUtils.clamp(
                prefs.titleSizeSp,
                binding.settings.sizeTitleSlider.valueFrom,
                binding.settings.sizeTitleSlider.valueTo
            )

        // The defaults 14f and 19f are repeated here, in the labels and in updateTextSizePreview;
        // they must stay equal.
        binding.settings.sizeDescriptionSlider.value =
            ColorUtils.clamp(
                prefs.preferences.getFloat("size_description_sp", 14f),
                binding.settings.sizeDescriptionSlider.valueFrom,
                binding.settings.sizeDescriptionSlider.valueTo
            )

        binding.settings.sizeTextSlider.value =
            ColorUtils.clamp(
                prefs.preferences.getFloat("size_text_sp", 19f),
                binding.settings.sizeTextSlider.valueFrom,
                binding.settings.sizeTextSlider.valueTo
            )

        // Labels show the stored size truncated, so 14.6 displays as "14". They are read after the
        // sliders are set, so any clamped value written by the listeners is shown.
        binding.settings.sizeTitleTextView.text =
            prefs.titleSizeSp.toInt().toString()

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
        when (action) {
            SettingsAppBarViewAction.BACK -> requireActivity().onBackPressed()
        }
    }

    fun updateTextSizePreview() {
        binding.preview.noteTitle.setTextSize(prefs.titleSizeSp)
        binding.preview.noteDescription.setTextSize(prefs.preferences.getFloat("size_description_sp", 14f))
        binding.preview.noteTitle2.setTextSize(prefs.titleSizeSp)
        binding.preview.noteText.setTextSize(prefs.preferences.getFloat("size_text_sp", 19f))
    }

}
