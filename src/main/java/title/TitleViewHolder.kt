/*
 * Builds a plain TextView row in code with full-width, wrap-content layout params inset by the
 * margin. Each bind sets the item's string resource.
 */
package title

import adapter.DelegateViewHolder
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.items.TitleItem

/**
 * Shows a [TitleItem] inside [margin], in the colour [color] gives at each bind.
 */
class TitleViewHolder(
    parent: RecyclerView,
    margin: Rect,
    private val color: () -> Int,
) : DelegateViewHolder<TitleItem>(TextView(parent.context)) {

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(margin.left, margin.top, margin.right, margin.bottom) }
    }

    override fun bind(item: TitleItem) {
        (itemView as TextView).apply {
            setText(item.textRes)
            // The colour is read again at every bind, so a changed colour shows once rows rebind.
            setTextColor(color())
        }
    }
}
