package notes.widget.config

import syvitia.SyviTiaAdapterItem

class AdapterItemClickHandler(
    private val fragment: NotesListWidgetConfigurationFragment
) : (SyviTiaAdapterItem) -> Unit {
    override fun invoke(
        adapterItem: SyviTiaAdapterItem
    ) {
        // A click flips whether this category's id is selected for the widget, and the chips are
        // rebuilt to show it.
        fragment.viewModel.selectedIds.toggleItem(adapterItem.id)
        NotesListWidgetConfigurationViewModel.buildCategoryItems(fragment.viewModel)
    }
}
