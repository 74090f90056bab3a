/*
 * Animates a float that starts at 0.5 over 250 ms with an accelerate-decelerate curve, sending
 * each frame's value to the given ColorScaleAction.
 */
package app.animation

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.categories.color.ColorScaleAction

class FloatAnimatedValue(
    listener: ColorScaleAction
) : AnimatedValue<Float>(
    0.5f,
    250L,
    @Suppress("UNCHECKED_CAST") (FloatEvaluator2() as TypeEvaluator<Float>),
    AccelerateDecelerateInterpolator(),
    listener
) {

    /**
     * Unpacks the current value and target into ofFloat, e.g. [0.5, 1.0].
     */
    override fun getAnimator(floatArray: ArrayList<Float>) = ValueAnimator.ofFloat(*floatArray.toFloatArray())

}
