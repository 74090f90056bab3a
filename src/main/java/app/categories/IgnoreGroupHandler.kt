/*
 * Ignores the holder it is given, so starting a category drag does nothing.
 */
package app.categories

import category.CategoryViewHolder

object IgnoreGroupHandler : (CategoryViewHolder) -> Unit {
    override fun invoke(holder: CategoryViewHolder) {}
}
