/*
 * Rebuilds the widget's adapter items from the note items, putting one hint header first.
 */
package app.widget.noteconfig

class AdapterStateSubscription(private val viewModel: NoteWidgetViewModel) {

    suspend fun subscribe() {
        viewModel.state.noteItemsState.collect {
            viewModel.state.items = buildList {
                // The emitted value is ignored; state.noteItems is read directly.
                if (viewModel.state.noteItems.isEmpty()) {
                    add(NoteWidgetViewModel.itsEmptyHereHint)
                } else {
                    add(NoteWidgetViewModel.selectNoteHint)
                }
                addAll(viewModel.state.noteItems)
            }
        }
    }

}
