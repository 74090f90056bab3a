/*
 * Closes the dialog fragment, then notifies its listener; the item argument is ignored.
 */
package app.categories2

import app.categories2.CategorySelectorDialogFragment

class DismissHandler(private val fragment: CategorySelectorDialogFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        fragment.dismiss()
        fragment.listener.onDismissed()
    }
}
