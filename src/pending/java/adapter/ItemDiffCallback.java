package adapter;

import androidx.recyclerview.widget.n_2;

public final class ItemDiffCallback extends n_2.e_2 {

    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
	public final boolean a(Object o1, Object o2) {
		DelegateItem first = (DelegateItem) o1;
		DelegateItem second = (DelegateItem) o2;
		return first.hasSameContent(second);
	}

    @Override
	public final boolean b(Object o1, Object o2) {
		DelegateItem first = (DelegateItem) o1;
		DelegateItem second = (DelegateItem) o2;
		return first.isSameItem(second);
	}
}
