/*
 * A write hook that ignores the old value and forwards the new one to the holder's
 * onCategoriesSearchVisibleChanged.
 */
package app.notes.list

class SearchFlagForwarder(private val state: NotesListStateHolder) :
    (Boolean, Boolean) -> Unit {

    override fun invoke(oldValue: Boolean, newValue: Boolean) {
        state.onCategoriesSearchVisibleChanged(newValue)
    }
}
