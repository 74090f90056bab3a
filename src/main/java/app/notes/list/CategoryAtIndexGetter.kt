/*
 * Looks up the item at an index in the fragment adapter's current list; an out-of-range index
 * throws.
 */
package app.notes.list

import adapter.DelegateItem

private class CategoryAtIndexGetter(
    private val fragment: NotesListFragment
) : (Int) -> DelegateItem {
    override fun invoke(index: Int): DelegateItem {
        return fragment.notesAdapter.currentList[index]
    }
}
