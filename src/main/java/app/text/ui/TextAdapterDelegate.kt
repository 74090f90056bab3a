/*
 * Plugs body-text items into the delegate-based list adapter: it claims only TextAdapterItem
 * values of type TEXT and builds a TextViewHolder set up for that type. Every constructor argument
 * is passed unchanged to each holder it creates, so all text holders share one focus state,
 * display data provider and set of callbacks. The lambdas are called by the holder when it binds
 * or handles edits, not here, so their results may differ from one bind to the next.
 */
package app.text.ui

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.util.DisplayMetrics
import androidx.recyclerview.widget.RecyclerView
import app.livedata.FocusState
import app.ui.effects.CategoryDisplayDataProvider

class TextAdapterDelegate(
    private val displayMetrics: DisplayMetrics,
    private val focusedPositionHelper: FocusState,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isInitiallyFocused: () -> Boolean,
    private val isAutoLinkEnabled: () -> Boolean,
    private val colorProvider: () -> Int,
    private val highlightedTextProvider: () -> String,
    private val onLinkClick: (String) -> Unit,
    private val onInitiallyFocusing: () -> Unit,
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean {
        // Title items use the same class and are left to TitleAdapterDelegate; only the type field
        // tells the two apart.
        return item is TextAdapterItem && item.textAdapterItemType == NoteField.TEXT
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return TextViewHolder(
            parent = parent,
            displayMetrics = displayMetrics,
            textAdapterItemType = NoteField.TEXT,
            focusedPositionHelper = focusedPositionHelper,
            categoryDisplayDataProvider = categoryDisplayDataProvider,
            isInitiallyFocused = isInitiallyFocused,
            isAutoLinkEnabled = isAutoLinkEnabled,
            colorProvider = colorProvider,
            highlightedTextProvider = highlightedTextProvider,
            onLinkClick = onLinkClick,
            onInitiallyFocusing = onInitiallyFocusing,
        )
    }
}
