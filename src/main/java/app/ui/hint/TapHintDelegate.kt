/*
 * Builds plain TextView rows for TapHintItem. The margin is fixed when a holder is created, while
 * the text, icon and background are set on each bind.
 */
package app.ui.hint

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [TapHintItem] rows: the hint text after its icon, inside [margin], on the [viewState]
 * colour read at each bind.
 */
class TapHintDelegate(
    private val margin: Rect,
    private val viewState: () -> Int,
) : AdapterDelegate() {
    override fun isForItem(item: DelegateItem): Boolean = item is TapHintItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
        object : DelegateViewHolder<TapHintItem>(TextView(parent.context)) {
            init {
                // RecyclerView.LayoutParams are used because the row is a direct RecyclerView
                // child; the margins are copied from the shared Rect once per holder.
                itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(margin.left, margin.top, margin.right, margin.bottom) }
            }

            override fun bind(item: TapHintItem) {
                (itemView as TextView).apply {
                    setText(item.textRes)
                    // The icon is placed at the relative start, so it moves to the right in
                    // right-to-left layouts; the zeros leave the other sides empty.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                    // viewState is called on every bind, so a new colour shows only on rows that
                    // are bound again.
                    setBackgroundColor(viewState())
                }
            }
        }
}
