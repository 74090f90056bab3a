/*
 * Holds the three lists shown on the gradient background settings screen: color items, saved
 * backgrounds and suggested gradients. Each list sits in a MutableStateFlow seeded with its
 * constructor argument, paired with a var delegated to FlowPropertyDelegate over that same flow.
 */
package ui.settings.gradientBackground

import app.flow.FlowPropertyDelegate
import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem
import kotlinx.coroutines.flow.MutableStateFlow
import ui.colorpicker.ColorItem

class GradientBackgroundItems(
    colors: ArrayList<ColorItem>,
    savedBackgrounds: ArrayList<GradientBackgroundItem>,
    suggestedGradients: ArrayList<GradientBackgroundItem>
) {
    /**
     * Each flow is declared before its delegated var because property initializers run top to
     * bottom, and the delegate is built from the flow.
     */
    val colorItemsFlow = MutableStateFlow<List<ColorItem>>(colors)
    var colorItems by FlowPropertyDelegate(colorItemsFlow)
    val savedGradientBackgroundItemsFlow = MutableStateFlow<List<GradientBackgroundItem>>(savedBackgrounds)
    var savedGradientBackgroundItems by FlowPropertyDelegate(savedGradientBackgroundItemsFlow)
    val suggestedGradientBackgroundItemsFlow = MutableStateFlow<List<GradientBackgroundItem>>(
        suggestedGradients
    )
    var suggestedGradientBackgroundItems by FlowPropertyDelegate(suggestedGradientBackgroundItemsFlow)
}
