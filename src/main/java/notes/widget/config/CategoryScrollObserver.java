/*
 * Keeps the category list of the widget configuration scrolled to a moved item. On each move the
 * adapter reports, it scrolls the fragment's categoriesRecyclerView to the lower of the two
 * positions and logs the move through Timber. Other change events keep AdapterDataObserver's empty
 * defaults.
 */
package notes.widget.config;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryScrollObserver extends RecyclerView.AdapterDataObserver {
    public final NotesListWidgetConfigurationFragment fragment;

    public CategoryScrollObserver(NotesListWidgetConfigurationFragment notesListWidgetConfigurationFragment) {
        this.fragment = notesListWidgetConfigurationFragment;
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        NotesListWidgetConfigurationFragment notesListWidgetConfigurationFragment = this.fragment;
        // Scroll to the smaller of the two positions
        if (toPosition > fromPosition) {
            // For a move from 1 to 4 this scrolls to 1. A move from 4 to 1, or one with equal
            // positions, falls through to the code below, which scrolls to 1 or to that shared
            // position.
            notesListWidgetConfigurationFragment.getBinding().categoriesRecyclerView.scrollToPosition(fromPosition);
            timber.log.Timber.d("categories onItemRangeMoved (itemCount = 1): " + fromPosition + " -> " + toPosition + ", scroll to " + fromPosition);
            return;
        }
        notesListWidgetConfigurationFragment.getBinding().categoriesRecyclerView.scrollToPosition(toPosition);
        timber.log.Timber.d("categories onItemRangeMoved (itemCount = 1): " + fromPosition + " -> " + toPosition + ", scroll to " + toPosition);
    }
}
