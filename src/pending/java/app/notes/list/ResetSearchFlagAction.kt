/*
 * When invoked, sets the fragment view model's isScrollEventAfterRotate flag to false.
 */
package app.notes.list

private class ResetSearchFlagAction(
    private val fragment: NotesListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isScrollEventAfterRotate = false
    }
}
