/*
 * Ignores the item it is given, so long clicks on categories do nothing.
 */
package app.categories

import category.CategoryAdapterItem

object IgnoreItemHandler : (CategoryAdapterItem) -> Unit {
    override fun invoke(item: CategoryAdapterItem) {}
}
