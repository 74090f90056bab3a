/*
 * A no-op item callback for places that need an item action but should do nothing.
 */
package ui.settings.gradientBackground

import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem

object EmptyItemAction : (GradientBackgroundItem) -> Unit {
    override fun invoke(it: GradientBackgroundItem) {

    }
}
