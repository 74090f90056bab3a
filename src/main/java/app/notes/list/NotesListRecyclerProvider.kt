package app.notes.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Supplies the fragment's notes RecyclerView, read from its binding again on each call.
 */
class NotesListRecyclerProvider(val fragment: NotesListFragment) : () -> RecyclerView {

    override fun invoke(): RecyclerView {
        return fragment.binding.notesListRecycleView
    }

}
