/*
 * Stores a selected position as the scroll target, then lets the view model sort the checklist if
 * needed.
 */
package ui.beldator

import util.updateValue

class SelectedPositionLambda(private val fragment: BeldaTorFragment): Function1<Int, Unit> {
    override fun invoke(it: Int) {
        updateValue(fragment.viewModel.scrollPosition.target, it)
        fragment.viewModel.sortChecklistIfNeeded()
    }
}
