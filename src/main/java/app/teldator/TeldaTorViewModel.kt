package app.teldator

import font.state.FavoriteFontsStore
import viewmodel.CoroutineViewModel

class TeldaTorViewModel(
    val teldaTorController: FavoriteFontsStore
) : CoroutineViewModel() {

    /**
     * Null means no font is current, so no item gets marked current.
     */
    var currentFontName: String? = null
    val state = FontListState()

    init {
        // The list follows the favourite fonts, and the dialog's rows follow the list.
        execute(false) { subscribeToState() }
        execute(false) { subscribeToAdapterState() }
    }
}
