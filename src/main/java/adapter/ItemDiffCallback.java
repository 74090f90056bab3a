/*
 * DiffUtil item callback that leaves identity and content comparison to the items themselves; a
 * single static instance is shared.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<DelegateItem> {

    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
	public final boolean areContentsTheSame(DelegateItem first, DelegateItem second) {
		return first.hasSameContent(second);
	}

    @Override
	public final boolean areItemsTheSame(DelegateItem first, DelegateItem second) {
		return first.isSameItem(second);
	}
}
