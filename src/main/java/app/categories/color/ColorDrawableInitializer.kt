/*
 * Builds the FloatAnimatedValue that scales a holder's color swatch. It serves as that holder's
 * lazy initializer.
 */
package app.categories.color

import app.animation.FloatAnimatedValue

class ColorDrawableInitializer(private val holder: CategoryColorViewHolder) : () -> FloatAnimatedValue {
    override fun invoke(): FloatAnimatedValue = FloatAnimatedValue(ColorScaleAction(holder))
}
