/*
 * Builds adapter items for the gradient background settings screen from the controller's colors,
 * saved settings and presets, and keeps them in a GradientBackgroundItems. The lists are built
 * once at construction and rebuilt later by the collectors when the controller's flows emit.
 */
package ui.settings.gradientBackground

import app.gradient.GradientBackgroundController
import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem
import ui.colorpicker.ColorItem
import viewmodel.CoroutineViewModel

class SettingsGradientBackgroundViewModel(val gradientBackgroundController: GradientBackgroundController) :
    CoroutineViewModel() {
    var initialized = false
    /**
     * The builders run during construction, which works because they use only the constructor's
     * controller.
     */
    val items: GradientBackgroundItems = GradientBackgroundItems(
        buildColorItems() as ArrayList<ColorItem>,
        buildSavedItems(),
        buildSuggestedItems()
    )

    fun buildColorItems(): List<ColorItem> = gradientBackgroundController.colors.map({
        ColorItem(it, it)
    })

    /**
     * For saved entries, the speed flag is set when speed differs from 1f: speed 1.5 gives true
     * and the label "1.5", and speed 1.0 gives false and "1.0". Selection uses isDataEqual against
     * the current settings.
     */
    fun buildSavedItems() = ArrayList(gradientBackgroundController.savedGradientBackgroundSettings.map({
        GradientBackgroundItem(
            it.id,
            it.colors,
            true,
            it.speed != 1f,
            it.speed.toString(),
            it.isDataEqual(gradientBackgroundController.currentGradientBackgroundSettings),
            it
        )
    }))

    /**
     * Presets pass false for both flags and an empty label, and count as selected when their
     * colors alone equal the current colors.
     */
    fun buildSuggestedItems() = ArrayList(gradientBackgroundController.presets.map({
        GradientBackgroundItem(
            it.id,
            it.colors,
            false,
            false,
            "",
            it.colors == gradientBackgroundController.currentGradientBackgroundSettings.colors,
            it
        )
    }))
}
