/*
 * Shows the notes list sorting and display options as a fully expanded bottom sheet. On view
 * creation it tints the option cards, marks the stored choices as selected, and gives each button
 * one of four small click listener classes together with an index. Those listeners store the
 * chosen value in preferences, refresh the buttons through updateSortingButtons,
 * updateDisplayButtons or updateAdditionalColumnsText, and then notify the DialogCallbacks
 * listener. That listener is looked up in onAttach, so it is set before any click can arrive.
 */
package app.dialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.callbacks.applyWindowInsets
import app.callbacks.setBackgroundTintColor
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.init.AppPreferences
import base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.notes.util.AnalyticsLogger
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyCardTint
import app.ui.effects.applyNestedScrollEdgeColor
import app.util2.ColorUtils
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.SheetFragmentOptionsBinding
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.SortingType
import javax.inject.Inject
import sheet.behavior
import tutorial.badges.BadgePrefs

class OptionsBottomSheet : BaseBottomSheetFragment(R.layout.sheet_fragment_options) {

    /**
     * The injected fields must be set before onCreate, which reads analytics, and before
     * onViewCreated, which reads the rest.
     */
    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var badgesService: BadgePrefs

    val buttonBackgroundColor by lazy { requireContext().getColor(R.color.buttonAlphaAccentBackgroundTheme) }

    val binding: SheetFragmentOptionsBinding by FragmentBindingProperty()

    /**
     * Assigned in onAttach; every change notification from the sheet and its click listeners goes
     * through it.
     */
    lateinit var listener: DialogCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so recreating the sheet, for
        // example after rotation, does not log the event again.
        if (savedInstanceState==null) analytics.logEvent(null, "open_settings_sheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One contrast color, derived from the theme's main color for large text, tints the scroll
        // edge and every option card, and through applyAlphaFactor with 0.5 it also tints the
        // additional columns button.
        val lightColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)

        binding.scrollView.applyNestedScrollEdgeColor(lightColor)

        binding.sorting.apply {
            sortByCategoryButton.applyCardTint(lightColor, buttonBackgroundColor)
            sortByCreateButton.applyCardTint(lightColor, buttonBackgroundColor)
            sortByUpdateButton.applyCardTint(lightColor, buttonBackgroundColor)
            sortByAlphabetButton.applyCardTint(lightColor, buttonBackgroundColor)
        }
        binding.display.apply {
            compactDisplayTypeButton.applyCardTint(lightColor, buttonBackgroundColor)
            detailedDisplayTypeButton.applyCardTint(lightColor, buttonBackgroundColor)
            cardGridDisplayTypeButton.applyCardTint(lightColor, buttonBackgroundColor)
            staggeredGridButton.applyCardTint(lightColor, buttonBackgroundColor)
            additionalColumnsButton.setBackgroundTintColor(ColorUtils.applyAlphaFactor(lightColor, 0.5f))
        }

        // Extends the bottom padding by the system bar inset so the last options can scroll clear
        // of the bars; see InsetsPaddingApplier.
        binding.scrollView.applyWindowInsets(InsetsPaddingApplier)

        // Selection is set from the stored preferences before the listeners are attached, because
        // the toggle listeners derive the new value by flipping the button's current selected
        // state.
        updateSortingButtons(prefs.sortByCategory, prefs.sortingType)
        // Sorting row wiring: Toggle 0 flips sort by category, Choice 0 picks TIME_CREATED,
        // DisplayChoice 0 picks TIME_UPDATED and Staggered 0 picks ALPHABET.
        binding.sorting.sortByCategoryButton.setOnClickListener(
            OptionsToggleClickListener(this, 0)
        )
        binding.sorting.sortByCreateButton.setOnClickListener(
            OptionsChoiceClickListener(this, 0)
        )
        binding.sorting.sortByUpdateButton.setOnClickListener(
            DisplayChoiceClickListener(this, 0)
        )
        binding.sorting.sortByAlphabetButton.setOnClickListener(
            OptionsStaggeredClickListener(this, 0)
        )
        // The staggered flag defaults to true when it was never stored; setDisplayType reads the
        // same key with the same default.
        updateDisplayButtons(prefs.notesListDisplayType, prefs.preferences.getBoolean("use_staggered_layout_manager", true))
        // Display row wiring: Toggle 1 picks CARD_COMPACT, Choice 1 picks CARD_ONE_COLUMN,
        // DisplayChoice 1 picks CARD_TWO_COLUMNS and Staggered 1 flips the staggered flag.
        binding.display.compactDisplayTypeButton.setOnClickListener(
            OptionsToggleClickListener(this, 1)
        )
        binding.display.detailedDisplayTypeButton.setOnClickListener(
            OptionsChoiceClickListener(this, 1)
        )
        binding.display.cardGridDisplayTypeButton.setOnClickListener(
            DisplayChoiceClickListener(this, 1)
        )
        binding.display.staggeredGridButton.setOnClickListener(
            OptionsStaggeredClickListener(this,  1)
        )
        // Toggle 2 cycles the extra column count, and Choice 2 reports onSettingsClick and then
        // dismisses the sheet.
        updateAdditionalColumnsText()
        binding.display.additionalColumnsButton.setOnClickListener(
            OptionsToggleClickListener(this, 2)
        )
        binding.allSettingsButton.setOnClickListener(
            OptionsChoiceClickListener(this, 2)
        )
        if (badgesService.isBadgeVisible) {
            binding.allSettingsButton.setIconResource(R.drawable.shape_badge)
        }

        // skipCollapsed stops a downward drag from resting at the collapsed height, and the sheet
        // opens fully expanded.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sets the bottom padding to paddings.bottom plus the system bars' bottom inset, for example
     * 16 + 48 = 64 px, instead of adding to the view's current padding. Left, top and right
     * padding stay as they are.
     */
    private object InsetsPaddingApplier : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
        override fun invoke(
            insetView: View,
            insets: WindowInsetsCompat,
            paddings: Rect
        ): WindowInsetsCompat {
            val bottom = paddings.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                bottom
            )
            return insets
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Takes the first fragment in the host activity's fragment manager that implements
        // DialogCallbacks. If there is none, attaching fails with IllegalStateException, so the
        // sheet needs such a host fragment.
        listener = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<DialogCallbacks?>()
            .firstOrNull() ?: throw IllegalStateException("Dialog listener must be nonnull")
    }

    /**
     * The type is stored by enum name, so renaming a constant changes the stored value. The
     * listener then gets onDisplayOptionsChanged.
     */
    fun setDisplayType(type: NotesListDisplayType) {
        val editor = prefs.preferences.edit()
        editor.putString("notes_list_display_type", type.name)
        editor.apply()
        // Only the type is new here; the staggered flag is read back so that its button keeps its
        // stored state.
        updateDisplayButtons(type, prefs.preferences.getBoolean("use_staggered_layout_manager", true))
        listener.onDisplayOptionsChanged()
    }

    /**
     * The listener gets onSortingChanged after the buttons are refreshed.
     */
    fun setSortingType(type: SortingType) {
        // The category flag is read back from prefs, so its toggle stays as stored while the new
        // type is marked.
        prefs.setSortingType(type)

        updateSortingButtons(prefs.sortByCategory, type)
        listener.onSortingChanged()
    }

    /**
     * Sort by category is independent and can be selected together with any type. At most one of
     * the other three buttons is selected, and none is selected for a type other than
     * TIME_CREATED, TIME_UPDATED or ALPHABET.
     */
    fun updateSortingButtons(isByCategory: Boolean, type: SortingType) {
        binding.sorting.sortByCategoryButton.isSelected = isByCategory
        binding.sorting.sortByCreateButton.isSelected = type == SortingType.TIME_CREATED
        binding.sorting.sortByUpdateButton.isSelected = type == SortingType.TIME_UPDATED
        binding.sorting.sortByAlphabetButton.isSelected = type == SortingType.ALPHABET
    }

    /**
     * The staggered flag is independent of the type, and at most one of the three layout buttons
     * is selected.
     */
    fun updateDisplayButtons(type: NotesListDisplayType, isStaggered: Boolean) {
        binding.display.compactDisplayTypeButton.isSelected = type == NotesListDisplayType.CARD_COMPACT
        binding.display.detailedDisplayTypeButton.isSelected = type == NotesListDisplayType.CARD_ONE_COLUMN
        binding.display.cardGridDisplayTypeButton.isSelected = type == NotesListDisplayType.CARD_TWO_COLUMNS
        binding.display.staggeredGridButton.isSelected = isStaggered
    }

    /**
     * Shows the stored extra column count with a plus sign, for example "+2", and shows "+0" when
     * nothing was stored.
     */
    fun updateAdditionalColumnsText() {
        binding.display.additionalColumnsButton.text =
            "+${interfaceSettingsPrefs.prefs.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0)}"
    }

    /**
     * Companion::class.java.name is the binary name of this class's nested companion object, so
     * each dialog's TAG differs.
     */
    companion object {
        val TAG: String = Companion::class.java.name
    }
}
