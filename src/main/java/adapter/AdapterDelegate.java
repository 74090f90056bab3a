/*
 * Delegate contract: claim a list item, then build a view holder for that item.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDelegate {
    public abstract boolean isForItem(DelegateItem item);
    public abstract DelegateViewHolder createViewHolder(RecyclerView parent);
}
