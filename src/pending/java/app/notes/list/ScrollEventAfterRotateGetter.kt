/*
 * Reads the view model's isScrollEventAfterRotate flag at each call, not once.
 */
package app.notes.list

private class ScrollEventAfterRotateGetter(private val viewModel: NotesListViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.isScrollEventAfterRotate
    }
}
