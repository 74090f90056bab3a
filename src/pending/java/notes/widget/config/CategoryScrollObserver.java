package notes.widget.config;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the fragment so that each move can reach its categories list binding.
 */
public final class CategoryScrollObserver extends RecyclerView.h_2 {
    public final NotesListWidgetConfigurationFragment fragment;

    public CategoryScrollObserver(NotesListWidgetConfigurationFragment notesListWidgetConfigurationFragment) {
        this.fragment = notesListWidgetConfigurationFragment;
    }

    @Override
    public final void e(int fromPosition, int toPosition) {
        NotesListWidgetConfigurationFragment notesListWidgetConfigurationFragment = this.fragment;
        // Scroll to the smaller of the two positions
        if (toPosition > fromPosition) {
            notesListWidgetConfigurationFragment.getBinding().categoriesRecyclerView.g0(fromPosition);
            tl.a_2.a.a("categories onItemRangeMoved (itemCount = 1): " + fromPosition + " -> " + toPosition + ", scroll to " + fromPosition);
            return;
        }
        notesListWidgetConfigurationFragment.getBinding().categoriesRecyclerView.g0(toPosition);
        tl.a_2.a.a("categories onItemRangeMoved (itemCount = 1): " + fromPosition + " -> " + toPosition + ", scroll to " + toPosition);
    }
}
