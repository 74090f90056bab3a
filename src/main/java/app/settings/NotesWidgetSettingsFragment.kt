/*
 * Keeps the widget settings screen in step with the stored preferences. onViewCreated lays out the
 * preview and the settings side by side or stacked, fills every control from the stored values,
 * then adds the listeners and draws both previews once. The draw methods read every setting back
 * from the preferences, so the previews hold no copy of their own. A picked colour comes back
 * through onColorSelected, carrying its target key in the dialog's extras. updateWidgetPreview,
 * updateWidgetList, applyThemeMode and the settings switch ask the share helper to refresh the
 * home-screen widgets, while updateThemePreview redraws only the previews.
 */
package app.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.colorpicker.ColorPickerDialogFragment
import app.colorpicker.ColorPickerListener
import app.core.ShareHelper
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.database2.WidgetsPrefs
import app.gradient.GradientBackgroundController
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.notes.util.ThemeMode
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.util2.setDefaultTransitions
import com.google.android.material.slider.Slider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsWidgetsBinding
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetDisplayData
import com.lornenix.maxnote.widget.remote.note.NoteWidgetDisplayData
import fragments.isLandscape as isLandscapeMode
import app.injection.android.InjectingFragment as BaseFragment
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow

/**
 * Widgets settings: the sliders, colours, theme menu and switches of the note and notes-list
 * widgets over a preview of both. The listeners store each value; the preview and the widgets on
 * the home screen are then redrawn from the stored values, as the widget providers draw them.
 */
class NotesWidgetSettingsFragment : BaseFragment(R.layout.fragment_settings_widgets), ScrollBehaviorProvider, ColorPickerListener {

    val binding: FragmentSettingsWidgetsBinding by FragmentBindingProperty()

    /**
     * Injected fields are lateinit, so none may be read before injection has run; a read before
     * then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var widgetsPrefs: WidgetsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var externalCommunicationService: ShareHelper

    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController

    override fun getScrollBehavior() = ScrollBehavior.VISIBLE
    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Lazy, so the bar is built once per fragment instance and outlives a recreated view. This is
     * why onViewCreated sets its padding again from the current preference.
     */
    private val appBarView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(AppBarViewClickHandler(this@NotesWidgetSettingsFragment))
        }
    }

    override fun getAppBar(): View = appBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the transitions are in place before the view exists: shared Z axis,
        // 450 ms each way.
        setDefaultTransitions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isLandscape = isLandscapeMode
        // Landscape puts the preview beside the settings, portrait above them.
        binding.rootLayout.orientation = if (isLandscape) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // Each scroll view gets 0 along the orientation and fills across it. Both blocks follow
        // the same flag as the orientation, because a mismatch would leave a scroll view with zero
        // size across the layout.
        binding.previewScrollView.updateLayoutParams {
            width = if (isLandscape) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            height = if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else 0
        }
        binding.settingsScrollView.updateLayoutParams {
            width = if (isLandscape) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            height = if (isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else 0
        }
        // Insets are split: the root takes the side ones, the preview the top and the settings the
        // bottom, where the app bar's extra padding is added as well.
        binding.root.applyWindowInsets(HorizontalInsetsApplier)
        binding.previewScrollView.applyWindowInsets(TopPaddingInsetsApplier(isLandscape = isLandscape))
        binding.settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.applyWindowInsets(BottomPaddingInsetsApplier(isLandscape = isLandscape))
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        // The background colour is read from the gradient controller once per view creation.
        binding.settingsScrollView.setBackgroundColor(gradientBackgroundController.backgroundColor)

        // The sliders show the stored values (the widgets' defaults while unset) before their
        // listeners are added, so opening the screen stores nothing.
        val stored = prefs.preferences
        binding.settings.note.apply {
            // Stored alphas are fractions shown as percents: 0.9 shows as 90, and 0.456 shows as
            // 46 after rounding.
            transparencySlider.show(stored.getFloat("KEY_WIDGET_NOTE_ALPHA", 1.0f) * 100, transparencyTextView)
            backgroundTransparencySlider.show(stored.getFloat("KEY_WIDGET_NOTE_BACKGROUND_ALPHA", 0.9f) * 100, backgroundTransparencyTextView)
            // The note's text size comes from the same getter the preview uses, so the slider and
            // the preview start on one value.
            textSizeSlider.show(prefs.getWidgetNoteTextSizeSp(), textSizeTextView)
            // The number passed with the fragment differs between uses of the same listener class,
            // so each slider's pairing of class and number must stay as it is.
            transparencySlider.addOnChangeListener(WidgetSliderListener(this@NotesWidgetSettingsFragment, 0))
            backgroundTransparencySlider.addOnChangeListener(NoteBackgroundSliderListener(this@NotesWidgetSettingsFragment, 0))
            textSizeSlider.addOnChangeListener(SliderValueListener(this@NotesWidgetSettingsFragment, 0))
        }
        binding.settings.notesList.apply {
            transparencySlider.show(stored.getFloat("KEY_WIDGET_NOTES_LIST_ALPHA", 1.0f) * 100, transparencyTextView)
            // The item count is stored as an Int and converted to Float for the slider.
            listItemsCountSlider.show(stored.getInt("KEY_WIDGET_NOTES_LIST_ITEMS_COUNT", 50).toFloat(), listItemsCountTextView)
            titleTextSizeSlider.show(stored.getFloat("KEY_WIDGET_NOTES_LIST_SIZE_TITLE_SP", 16f), titleTextSizeTextView)
            descriptionTextSizeSlider.show(stored.getFloat("KEY_WIDGET_NOTES_LIST_SIZE_TEXT_SP", 15f), descriptionTextSizeTextView)
            titleLinesCountSlider.show(stored.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TITLE", 1).toFloat(), titleLinesCountTextView)
            descriptionLinesCountSlider.show(stored.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TEXT", 2).toFloat(), descriptionLinesCountTextView)
            transparencySlider.addOnChangeListener(SliderChangeListener(this@NotesWidgetSettingsFragment, 1))
            listItemsCountSlider.addOnChangeListener(WidgetSliderListener(this@NotesWidgetSettingsFragment, 1))
            titleTextSizeSlider.addOnChangeListener(NoteBackgroundSliderListener(this@NotesWidgetSettingsFragment, 1))
            descriptionTextSizeSlider.addOnChangeListener(SliderValueListener(this@NotesWidgetSettingsFragment, 1))
            titleLinesCountSlider.addOnChangeListener(SliderChangeListener(this@NotesWidgetSettingsFragment, 2))
            descriptionLinesCountSlider.addOnChangeListener(SliderChangeListener(this@NotesWidgetSettingsFragment, 0))
            // The picked colour is stored under the key the dialog hands back.
            panelColorButton.setOnClickListener { pickColor(prefs.widgetNotesListToolbarColor, "KEY_WIDGET_NOTES_LIST_TOOLBAR_COLOR_INT") }
            backgroundColorButton.setOnClickListener { pickColor(prefs.widgetNotesListBackgroundColor, "KEY_WIDGET_NOTES_LIST_BACKGROUND_COLOR_INT") }
        }
        binding.settings.apply {
            // A new popup is built on each tap, anchored to the button; returning true marks the
            // item click as handled.
            themeButton.setOnClickListener { v ->
                PopupMenu(requireContext(), v).apply {
                    menuInflater.inflate(R.menu.menu_theme, menu)
                    setOnMenuItemClickListener { ThemeMenuItemClickHandler(this@NotesWidgetSettingsFragment)(it); true }
                }.show()
            }
            // Both switches are set before their listeners are added, so the initial check writes
            // nothing.
            dimColorsSwitch.isChecked = widgetsPrefs.isDimCategoryColorInDarkTheme()
            dimColorsSwitch.setOnCheckedChangeListener { _, isChecked ->
                widgetsPrefs.prefs.edit().putBoolean("KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME", isChecked).apply()
                // Both previews read the dim setting, so they are redrawn along with the
                // home-screen widgets.
                applyThemeMode(prefs.widgetsDarkTheme)
                updateThemePreview()
            }
            settingSwitch.isChecked = stored.getBoolean("KEY_WIDGETS_SHOW_SETTINGS_BUTTON", true)
            settingSwitch.setOnCheckedChangeListener { _, isChecked ->
                stored.edit().putBoolean("KEY_WIDGETS_SHOW_SETTINGS_BUTTON", isChecked).apply()
                // Neither preview reads this key, so only the home-screen widgets are redrawn.
                externalCommunicationService.updateWidgets()
            }
        }
        // The first draw, after all listeners exist: the theme label and both previews, from the
        // stored values.
        updateThemeMenu()
        drawNotePreview()
        drawNotesListPreview()
    }

    /** Redraws the note widget's preview and the widgets on the home screen. */
    fun updateWidgetPreview() {
        drawNotePreview()
        externalCommunicationService.updateWidgets()
    }

    /** Redraws the notes-list widget's preview and the widgets on the home screen. */
    fun updateWidgetList() {
        drawNotesListPreview()
        externalCommunicationService.updateWidgets()
    }

    /** The widgets on the home screen are drawn again in the theme [mode] stored by the menu. */
    fun applyThemeMode(mode: ThemeMode) = externalCommunicationService.updateWidgets()

    /**
     * Previews only; the home-screen widgets are refreshed separately, as the dim switch does with
     * applyThemeMode.
     */
    fun updateThemePreview() {
        drawNotePreview()
        drawNotesListPreview()
    }

    /**
     * Shows the name of the stored widget theme. It is set only here, so it must be called again
     * after the stored mode changes.
     */
    fun updateThemeMenu() = binding.settings.themeLabel.setText(prefs.widgetsDarkTheme.getStringResId())

    /**
     * The target key rides in the dialog's bundle under "KEY" and returns in onColorSelected, so
     * one callback serves both colour buttons. showAlpha lets the picked colour carry
     * transparency.
     */
    private fun pickColor(color: Int, key: String) =
        ColorPickerDialogFragment.show(childFragmentManager, color, showAlpha = true, data = bundleOf("KEY" to key))

    override fun onColorSelected(color: Int, extras: Bundle?) {
        // The extras must hold the key that pickColor put there; a null bundle throws. The list
        // redraw also repaints both colour swatches.
        prefs.preferences.edit().putInt(extras!!.getString("KEY"), color).apply()
        updateWidgetList()
    }

    /** The value rounded to the slider's steps and kept in its range; [label] shows it. */
    private fun Slider.show(value: Float, label: TextView) {
        // Rounding comes before clamping, so the label shows the value the slider actually took:
        // 150 on a slider ending at 100 shows as 100.
        this.value = value.roundToInt().toFloat().coerceIn(valueFrom, valueTo)
        label.text = this.value.toInt().toString()
    }

    /**
     * These defaults (0.9 background alpha, 1.0 alpha) must match those the sliders are filled
     * with. Otherwise an unset key would show one value on the slider and another in the preview.
     */
    private fun drawNotePreview() {
        val preview = binding.preview.note
        val stored = prefs.preferences
        // The factory derives the panel, body and on-panel colours from the theme, the dim
        // setting, the main colour and the background alpha; only the overall alpha is applied
        // afterwards by drawFrame.
        val colors = NoteWidgetDisplayData.Factory.create(requireContext(), prefs.widgetsDarkTheme,
            widgetsPrefs.isDimCategoryColorInDarkTheme(), uiSettingsService.mainColor,
            stored.getFloat("KEY_WIDGET_NOTE_BACKGROUND_ALPHA", 0.9f))
        drawFrame(preview.note.backgroundPanel, preview.note.backgroundList, colors.panelColor, colors.bodyColor,
            stored.getFloat("KEY_WIDGET_NOTE_ALPHA", 1.0f))
        preview.note.panel.header.setTextColor(colors.onPanelColor)
        preview.text.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getWidgetNoteTextSizeSp())
    }

    /**
     * Its defaults (16 and 15 sp, 1 and 2 lines) match the values the sliders start from.
     */
    private fun drawNotesListPreview() {
        val preview = binding.preview.notesList
        val stored = prefs.preferences
        // The list colours come from the stored toolbar and background colours instead of the main
        // colour, and no background alpha is passed.
        val colors = NotesListWidgetDisplayData.DisplayDataFactory.create(
            context = requireContext(),
            darkTheme = prefs.widgetsDarkTheme,
            dimCategoryColorInDarkTheme = widgetsPrefs.isDimCategoryColorInDarkTheme(),
            panelColor = prefs.widgetNotesListToolbarColor,
            bodyColor = prefs.widgetNotesListBackgroundColor,
        )
        drawFrame(preview.notesList.backgroundPanel, preview.notesList.backgroundList, colors.panelColor, colors.bodyColor,
            stored.getFloat("KEY_WIDGET_NOTES_LIST_ALPHA", 1.0f))
        preview.notesList.createNotePanelSmall.header.setTextColor(colors.onPanelColor)
        // The swatches show the stored colours as picked, not the factory's output.
        binding.settings.notesList.panelColorRoundImage.setCardBackgroundColor(prefs.widgetNotesListToolbarColor)
        binding.settings.notesList.backgroundColorRoundImage.setCardBackgroundColor(prefs.widgetNotesListBackgroundColor)
        // The sample row takes the title and text sizes in sp and caps their lines, using the same
        // keys the list sliders start from.
        preview.note.title.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, stored.getFloat("KEY_WIDGET_NOTES_LIST_SIZE_TITLE_SP", 16f))
            maxLines = stored.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TITLE", 1)
        }
        preview.note.text.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, stored.getFloat("KEY_WIDGET_NOTES_LIST_SIZE_TEXT_SP", 15f))
            maxLines = stored.getInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TEXT", 2)
        }
    }

    /** The widget's two backgrounds in its colours, at the alpha its layout gives them. */
    private fun drawFrame(panel: ImageView, body: ImageView, panelColor: Int, bodyColor: Int, alpha: Float) {
        // setColorFilter with a colour tints the drawable in SRC_ATOP mode, keeping its shape.
        panel.setColorFilter(panelColor)
        body.setColorFilter(bodyColor)
        // View alpha multiplies any alpha already in the colour: 0.5 over a colour at half alpha
        // draws at about a quarter.
        panel.alpha = alpha
        body.alpha = alpha
    }
}
