/*
 * Returns the gradient controller's current background color on every call rather than a fixed
 * value.
 */
package app.categories

import app.gradient.GradientBackgroundController

internal class DimColorWithOpacityProperty(
    private val gradientBackgroundController: GradientBackgroundController,
) : () -> Int {
    override operator fun invoke(): Int {
        return gradientBackgroundController.backgroundColor
    }
}
