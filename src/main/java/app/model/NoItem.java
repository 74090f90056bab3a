/*
 * Singleton placeholder list item: any NoItem counts as the same item, content matches only the
 * identical instance, and its id is always 0.
 */
package app.model;

import adapter.DelegateItem;

public final class NoItem implements DelegateItem {
    public static final NoItem EMPTY = new NoItem();

    @Override // adapter.DelegateItem
    public final boolean hasSameContent(DelegateItem delegateItem) {
        return this == delegateItem;
    }

    @Override // adapter.DelegateItem
    public final boolean isSameItem(DelegateItem delegateItem) {
        return delegateItem instanceof NoItem;
    }

    @Override // adapter.DelegateItem
    public final long getId() {
        return 0L;
    }
}
