/*
 * Animates an int through ValueAnimator.ofInt, reporting each frame to the listener.
 */
package app.animation

import android.animation.IntEvaluator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

open class IntAnimatedValue(
    initValue: Int,
    duration: Long,
    defaultEvaluator: TypeEvaluator<Int>,
    defaultInterpolator: Interpolator,
    listener: (Int) -> Unit
) : AnimatedValue<Int>(
    initValue,
    duration,
    defaultEvaluator,
    defaultInterpolator,
    listener
) {

    /**
     * Defaults: starts at 0, runs 250 ms, interpolates with IntEvaluator and an
     * accelerate-decelerate curve.
     */
    constructor(listener: (Int) -> Unit) : this(
        0,
        250L,
        IntEvaluator(),
        AccelerateDecelerateInterpolator(),
        listener
    )

    /**
     * Final, so subclasses cannot change how the values become an animator.
     */
    final override fun getAnimator(floatArray: ArrayList<Int>): ValueAnimator {
        return floatArray.toIntArray().let {
            ValueAnimator.ofInt(*it)
        }
    }

}
