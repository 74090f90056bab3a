/*
 * Singleton list item with id 0 that matches any item of the same class and id.
 */
package diffing;

import adapter.DelegateItem;

public final class EmptyItem implements DelegateItem {
    public static final EmptyItem instance = new EmptyItem();

    @Override
    public boolean isSameItem(DelegateItem other) {
        return getClass() == other.getClass() && getId() == other.getId();
    }

    @Override
    public boolean hasSameContent(DelegateItem other) {
        // Content equality is identity, so another EmptyItem instance counts as the same item but
        // different content.
        return this == other;
    }

    @Override
    public long getId() {
        return 0L;
    }
}
