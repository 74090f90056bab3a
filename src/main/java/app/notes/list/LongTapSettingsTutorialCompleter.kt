/*
 * Hide-button callback that calls the view model's dismissLongTapSettingsTutorial on each
 * invocation.
 */
package app.notes.list

internal class LongTapSettingsTutorialCompleter(
    private val receiver: NotesListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.dismissLongTapSettingsTutorial()
    }
}
