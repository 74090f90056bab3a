package notes.widget.config;

import java.util.Comparator;

import syvitia.SyviTiaAdapterItem;

// Orders items with isSelected set before the others
public final class CategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments are cast, so any other element type throws ClassCastException. t2's flag
        // is passed first.
        return Boolean.compare(((SyviTiaAdapterItem) t2).isSelected(), ((SyviTiaAdapterItem) t).isSelected());
    }
}
