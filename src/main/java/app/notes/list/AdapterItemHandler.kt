/*
 * Toggles the given adapter item's id in the view model's collapsedCategoryIds each time it is
 * invoked.
 */
package app.notes.list

import syvitia.SyviTiaAdapterItem

class AdapterItemHandler(private val fragment: NotesListFragment) : Function1<SyviTiaAdapterItem, Unit> {
    override fun invoke(adapterItem: SyviTiaAdapterItem) {
        fragment.viewModel.collapsedCategoryIds.toggle(adapterItem.id)
    }
}
