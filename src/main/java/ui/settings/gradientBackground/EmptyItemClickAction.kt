/*
 * A no-op click callback for gradient background items; invoking it has no effect.
 */
package ui.settings.gradientBackground

import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem

object EmptyItemClickAction : (GradientBackgroundItem) -> Unit {
    override fun invoke(it: GradientBackgroundItem) {

    }
}
