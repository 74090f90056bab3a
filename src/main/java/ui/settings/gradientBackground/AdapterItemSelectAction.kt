/*
 * Applies the selected gradient background item's settings through the fragment's controller,
 * passing true as the second argument, where the deselect action passes false.
 */
package ui.settings.gradientBackground

import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem

class AdapterItemSelectAction(private val fragment: SettingsGradientBackgroundFragment) :
    (GradientBackgroundItem) -> Unit {
    override fun invoke(adapterItem: GradientBackgroundItem) {
        fragment.gradientBackgroundController.applySettings(
            adapterItem.gradientBackgroundSettings,
            true
        )
    }
}
