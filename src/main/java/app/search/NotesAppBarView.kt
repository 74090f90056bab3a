/*
 * Inflates a notes-list app bar and switches which of its control groups show: the selection bar,
 * the category search bar, the search field and single buttons. Boolean properties with custom
 * setters re-run updateViewVisibilities only when their value really changes. Button clicks go to
 * helper listener objects built from this view and an index, and callers get events through the
 * three nullable listener fields. updateSearchButton and updateNavButton write their state back to
 * searchVisible and navButtonActive. Both updateSearchButton and updateViewVisibilities end by
 * recomputing the settings spacer, which depends on the categories button and the settings layout.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewAppBarNotesListBinding
import com.lornenix.maxnote.widget.GridLayoutManagerExtended
import app.notes.util.dpToPx
import app.fab.FabLongClickListener
import app.ui.effects.applyTextViewTint
import viewobject.ProgressVO
import app.view.disableItemAnimations
import app.maxnote.binding.TextViewBindings.setHeight

class NotesAppBarView
@JvmOverloads
constructor(context: Context) : FrameLayout(context, null, 0, 0) {

    // Inflated with attachToRoot true, so the layout's children sit directly under this
    // FrameLayout. It is declared before the init block, so it already exists when init runs.
    val binding: ViewAppBarNotesListBinding = ViewAppBarNotesListBinding.inflate(LayoutInflater.from(getContext()), this, true)

    // A property's initial value does not run its setter, so init calls updateViewVisibilities
    // itself to apply these defaults. Assigning the current value again does nothing.
    var categoriesButtonVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    // When null, events are dropped. The categories long click, for example, calls it with a safe
    // call and still consumes the event.
    @JvmField
    var clickListener: ((View, ToolbarAction) -> Unit)? = null
    @JvmField
    var longClickListener: ((View, ToolbarAction) -> Unit)? = null
    @JvmField
    var searchTextChangedListener: ((String) -> Unit)? = null

    // These are plain fields with no setter, so assigning them directly does not change any icon
    // or visibility. updateNavButton and updateSearchButton keep them in step with the views.
    @JvmField
    var navButtonActive: Boolean = false
    @JvmField
    var searchVisible: Boolean = false

    var selectionVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    var categoriesSearchVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    var emptyCategoriesTextVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    var deleteAllTrashButtonVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    var settingsBadgeVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    var navBadgeVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateViewVisibilities()
            }
        }

    // The value is converted from dp to pixels on every real change and applied as the spacer
    // view's height.
    var extraBottomPaddingDp: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                setHeight(binding.extraBottomPadding, context.dpToPx(field))
            }
        }


    // Initial setup: visibilities, the spacer height and button icons are applied without
    // animation, then the recycler and all listeners are wired.
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        updateViewVisibilities()
        setHeight(binding.extraBottomPadding, context.dpToPx(extraBottomPaddingDp))
        updateExpandButton(false, false)
        updateFuzzySearchButton(false, false)
        // searchVisible and navButtonActive are still false here, so both buttons start in their
        // inactive icon state.
        updateSearchButton(searchVisible, false)
        updateNavButton(navButtonActive, false)
        setupCategoriesSearchRecycler(context)

        binding.searchField.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.searchField.addTextChangedListener(SearchTextWatcher(this))

        binding.closeSelectionButton.setOnClickListener(SelectionToolbarClickListener(this, 0))
        binding.selectAllSelectionButton.setOnClickListener(CategoriesToolbarClickListener(this, 1))
        binding.categoriesSelectionButton.setOnClickListener(DrawerClickListener(this, 1))
        binding.shareSelectionButton.setOnClickListener(MainToolbarClickListener(this, 1))
        binding.moreSelectionButton.setOnClickListener(SelectionToolbarClickListener(this, 2))

        binding.closeCategoriesSearchButton.setOnClickListener(CategoriesToolbarClickListener(this, 2))
        binding.expandCategoriesButton.setOnClickListener(DrawerClickListener(this, 2))
        binding.allCategoriesButton.setOnClickListener(MainToolbarClickListener(this, 2))

        binding.navButton.setOnClickListener(SelectionToolbarClickListener(this, 3))
        binding.deleteAllTrashButton.setOnClickListener(CategoriesToolbarClickListener(this, 3))
        binding.categoriesButton.setOnClickListener(CategoriesToolbarClickListener(this, 0))
        binding.settingsButton.setOnClickListener(DrawerClickListener(this, 0))
        binding.searchButton.setOnClickListener(MainToolbarClickListener(this, 0))
        binding.fuzzySearchButton.setOnClickListener(SelectionToolbarClickListener(this, 1))

        // Always returns true, so the long click counts as handled even when no longClickListener
        // is set.
        binding.categoriesButton.setOnLongClickListener { longClickListener?.invoke(it, ToolbarAction.CATEGORIES); true }

        binding.settingsButton.setOnLongClickListener(FabLongClickListener(1, this))
    }

    private fun setupCategoriesSearchRecycler(context: Context) {
        binding.categoriesSearchRecyclerView.run {
            // A horizontal grid, so category results scroll sideways inside recyclerViewCard.
            layoutManager = GridLayoutManagerExtended(context, null, 0, 0).apply { orientation = RecyclerView.HORIZONTAL }
            disableItemAnimations()
            // Tells the RecyclerView that adapter content changes do not alter its own size, so it
            // can skip a full relayout.
            setHasFixedSize(true)
        }
    }

    fun updateExpandButton(active: Boolean, animated: Boolean) {
        binding.expandCategoriesButton.setImageResourceAnimated(
            if (active) R.drawable.ic_unfold_less else R.drawable.ic_unfold_more,
            animated, active)
    }

    // Only the icon and the stored flag change here. No visibility is touched.
    fun updateNavButton(active: Boolean, animated: Boolean) {
        binding.navButton.setImageResourceAnimated(
            if (active) R.drawable.ic_clear else R.drawable.ic_menu,
            animated, false)
        navButtonActive = active
    }

    fun updateFuzzySearchButton(active: Boolean, animated: Boolean) {
        binding.fuzzySearchButton.setImageResourceAnimated(
            if (active) R.drawable.ic_blur_on else R.drawable.ic_blur_off,
            animated, false)
    }

    // Turning search on shows the field and the fuzzy toggle and hides the settings layout, and
    // turning it off does the reverse. The spacer is then recomputed because the settings layout
    // visibility has just changed.
    fun updateSearchButton(active: Boolean, animated: Boolean) {
        binding.searchButton.setImageResourceAnimated(
            if (active) R.drawable.ic_clear else R.drawable.ic_search,
            animated, false)

        binding.searchField.visibility = if (active) VISIBLE else GONE
        binding.fuzzySearchButton.visibility = if (active) VISIBLE else GONE
        binding.settingsButtonLayout.visibility = if (active) GONE else VISIBLE
        updateSettingsButtonSpace()

        searchVisible = active
    }

    // The work is posted 300 ms later and runs only if the field is still attached to a window by
    // then. Focus is requested and the keyboard shown whatever the value of visible. That flag
    // only decides whether the cursor moves.
    fun showSoftInput(visible: Boolean) {
        val searchField = binding.searchField
        val imm = searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        searchField.postDelayed({
            with (searchField) {
                if (isAttachedToWindow) {
                    requestFocus()
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    if (visible) {
                        // Places the cursor after the last character. With the text "abc", the
                        // selection becomes index 3.
                        setSelection(length())
                    }
                }
            }
        }, 300)
    }

    // The spacer stays only while at least one neighbour shows. If the categories button is hidden
    // and search is active, which hides the settings layout, the spacer becomes GONE.
    fun updateSettingsButtonSpace() {
        binding.settingsButtonSpace.visibility = if (binding.categoriesButton.visibility == VISIBLE || binding.settingsButtonLayout.visibility == VISIBLE) VISIBLE else GONE
    }

    fun updateViewVisibilities() {
        binding.selectionBackground.visibility = if (selectionVisible) VISIBLE else GONE
        binding.closeSelectionButton.visibility = if (selectionVisible) VISIBLE else GONE
        binding.selectionHeader.visibility = if (selectionVisible) VISIBLE else GONE
        binding.selectAllSelectionButton.visibility = if (selectionVisible) VISIBLE else GONE
        binding.categoriesSelectionButton.visibility = if (selectionVisible) VISIBLE else GONE
        binding.shareSelectionButton.visibility = if (selectionVisible) VISIBLE else GONE
        binding.moreSelectionButton.visibility = if (selectionVisible) VISIBLE else GONE

        binding.categoriesSearchBackground.visibility = if (categoriesSearchVisible) VISIBLE else GONE
        binding.closeCategoriesSearchButton.visibility = if (categoriesSearchVisible) VISIBLE else GONE
        binding.recyclerViewCard.visibility = if (categoriesSearchVisible) VISIBLE else GONE
        // Needs both flags. Setting emptyCategoriesTextVisible while the category search bar is
        // hidden shows nothing until categoriesSearchVisible turns true.
        binding.emptyCategoriesText.visibility = if (categoriesSearchVisible && emptyCategoriesTextVisible) VISIBLE else GONE
        binding.expandCategoriesButton.visibility = if (categoriesSearchVisible) VISIBLE else GONE
        binding.allCategoriesButton.visibility = if (categoriesSearchVisible) VISIBLE else GONE

        binding.deleteAllTrashButton.visibility = if (deleteAllTrashButtonVisible) VISIBLE else GONE
        binding.categoriesButton.visibility = if (categoriesButtonVisible) VISIBLE else GONE
        binding.badgeSettings.visibility = if (settingsBadgeVisible) VISIBLE else GONE
        binding.badgeNav.visibility = if (navBadgeVisible) VISIBLE else GONE

        // Must run last, because it reads the categories button visibility that was just set
        // above.
        updateSettingsButtonSpace()
    }

    fun setCategoriesSearchAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.categoriesSearchRecyclerView.adapter = adapter
    }

    fun setClickListener(listener: (View, ToolbarAction) -> Unit) {
        clickListener = listener
    }

    fun setLongClickListener(listener: (View, ToolbarAction) -> Unit) {
        longClickListener = listener
    }

    fun setSearchTextChangedListener(listener: (String) -> Unit) {
        searchTextChangedListener = listener
    }

    fun setColor(colorInt: Int) {
        binding.progressView.setColor(colorInt)
        // The same color tints the progress view and the search field.
        applyTextViewTint(binding.searchField, colorInt)
    }

    fun setProgress(progressVO: ProgressVO) {
        binding.progressView.bindState(progressVO)
    }

    fun setSearchTextIfDifferent(text: String) {
        // Skips setText when the text already matches. setText would notify the attached text
        // watcher again and reset the cursor.
        if (binding.searchField.text?.toString() != text) binding.searchField.setText(text)
    }

    fun setSelectionHeaderText(text: String) {
        binding.selectionHeader.text = text
    }

    companion object {

        const val DEFAULT_STYLE = 0x0
    }


}
