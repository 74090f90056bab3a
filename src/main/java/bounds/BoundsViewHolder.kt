package bounds

import adapter.DelegateViewHolder
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An empty row padded by [bounds]; a tap on it calls [onClick].
 */
class BoundsViewHolder(parent: RecyclerView, bounds: Rect, onClick: () -> Unit) :
    DelegateViewHolder<BoundsAdapterItem>(View(parent.context)) {

    init {
        itemView.setPadding(bounds.left, bounds.top, bounds.right, bounds.bottom)
        itemView.setOnClickListener { onClick() }
    }

    override fun bind(item: BoundsAdapterItem) = Unit
}
