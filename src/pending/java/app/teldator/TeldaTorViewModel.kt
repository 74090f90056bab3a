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
}
