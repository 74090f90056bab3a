/*
 * Hide-button callback for the reachability tutorial; calls dismissReachabilityTutorial on the
 * view model.
 */
package app.notes.list

internal class ReachabilityTutorialCompleter(
    private val receiver: NotesListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.dismissReachabilityTutorial()
    }
}
