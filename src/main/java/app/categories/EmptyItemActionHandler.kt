/*
 * Ignores the item; the fragment passes it as the category long-click handler.
 */
package app.categories

import category.CategoryAdapterItem

internal object EmptyItemActionHandler : (CategoryAdapterItem) -> Unit {
    override fun invoke(item: CategoryAdapterItem) {
        // Nothing to do
    }
}
