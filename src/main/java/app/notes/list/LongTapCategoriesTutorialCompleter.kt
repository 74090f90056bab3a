/*
 * Hide-button callback that calls the view model's dismissLongTapColorsTutorial on each
 * invocation.
 */
package app.notes.list

internal class LongTapCategoriesTutorialCompleter(
    private val receiver: NotesListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.dismissLongTapColorsTutorial()
    }
}
