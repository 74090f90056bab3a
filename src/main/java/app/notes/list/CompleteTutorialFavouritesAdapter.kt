/*
 * Zero-argument callback that only tells the view model to dismiss the favourites tutorial.
 */
package app.notes.list

internal class CompleteTutorialFavouritesAdapter(private val viewModel: NotesListViewModel): () -> Unit {
    override fun invoke() { viewModel.dismissFavouritesTutorial() }
}
