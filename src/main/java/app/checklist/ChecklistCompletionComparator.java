/*
 * Orders checklist items by completion state only; false sorts before true, so incomplete items
 * come first, and non-ChecklistItem arguments fail the cast.
 */
package app.checklist;

import com.lornenix.maxnote.domain.ChecklistItem;

import java.util.Comparator;

public final class ChecklistCompletionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Boolean.compare(((ChecklistItem) obj).isCompleted(), ((ChecklistItem) obj2).isCompleted());
    }
}
