/*
 * Applies the deselected item's gradient settings through the controller with false as the second
 * argument, mirroring the select action, which passes true.
 */
package ui.settings.gradientBackground

import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem

class OnItemDeselectedAction(private val fragment: SettingsGradientBackgroundFragment) :
    (GradientBackgroundItem) -> Unit {
    override fun invoke(adapterItem: GradientBackgroundItem) {
        fragment.gradientBackgroundController.applySettings(
            adapterItem.gradientBackgroundSettings,
            false
        )
    }
}
