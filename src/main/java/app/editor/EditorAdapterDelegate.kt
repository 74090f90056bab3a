/*
 * Plugs the editor row into a delegate-based RecyclerView adapter: it claims EditorAdapterItem
 * items and builds an EditorViewHolder for each new view, passing every dependency and callback on
 * unchanged. The lambdas are handed over unevaluated, so the holder reads the flags, color and
 * highlight text at the moment it needs them rather than when it is created.
 */
package app.editor

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.util.DisplayMetrics
import androidx.recyclerview.widget.RecyclerView
import app.livedata.FocusState
import app.ui.effects.CategoryDisplayDataProvider
import richtext.RtOperationManager
import richtext.RtToolbar

class EditorAdapterDelegate(
    private val displayMetrics: DisplayMetrics,
    private val rtToolbar: RtToolbar,
    private val rtOperationManager: RtOperationManager,
    private val focusedPositionHelper: FocusState,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isInitiallyFocused: () -> Boolean,
    private val isAutoLinkEnabled: () -> Boolean,
    private val colorProvider: () -> Int,
    private val highlightedTextProvider: () -> String,
    private val onLinkClick: (String) -> Unit,
    private val onInitiallyFocusing: () -> Unit,
) : AdapterDelegate() {

    /**
     * Only items of this type are routed to this delegate; any other item is left for other
     * delegates.
     */
    override fun isForItem(item: DelegateItem) = item is EditorAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> = EditorViewHolder(
        parent,
        displayMetrics,
        rtToolbar,
        rtOperationManager,
        focusedPositionHelper,
        categoryDisplayDataProvider,
        isInitiallyFocused,
        isAutoLinkEnabled,
        colorProvider,
        highlightedTextProvider,
        onLinkClick,
        onInitiallyFocusing,
    )
}
