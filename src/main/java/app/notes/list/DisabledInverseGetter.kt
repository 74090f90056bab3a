/*
 * Returns the negation of hasSelectedItems, so it is true when nothing is selected.
 */
package app.notes.list

import app.flow.SelectionHelper

private class DisabledInverseGetter(private val selectionHelper: SelectionHelper<*>): () -> Boolean {
    override fun invoke(): Boolean {
        return ! selectionHelper.hasSelectedItems()
    }
}
