/*
 * Handles a drag of a color item by reordering the controller's color list and rebuilding the
 * color items.
 */
package ui.settings.gradientBackground

import collection.moveItem

class OnItemMovedAction(private val fragment: SettingsGradientBackgroundFragment) :
    (Int, Int) -> Boolean {
    override fun invoke(fromPosition: Int, toPosition: Int): Boolean {
        val viewModel = fragment.viewModel
        // Equal positions count as no move: moving 2 to 2 leaves the colors alone and returns
        // false, while moving 0 to 2 reorders them and returns true.
        var movedOrReplaced = fromPosition != toPosition
        if (movedOrReplaced) {
            val controller = viewModel.gradientBackgroundController
            val colors = controller.colors.toMutableList()
            moveItem(fromPosition, toPosition, colors)
            // toMutableList made a copy, so the reordered list must be assigned back.
            controller.colors = colors
            viewModel.items.colorItems = viewModel.buildColorItems()
        }
        // initialized only ever turns true here; a no-op move keeps its earlier value.
        fragment.initialized = fragment.initialized || movedOrReplaced

        return movedOrReplaced
    }
}
