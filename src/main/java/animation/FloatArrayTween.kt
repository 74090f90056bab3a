/*
 * Builds an AnimatedValue over float arrays from the given start value and interpolator, using a
 * wrapped FloatArrayEvaluator.
 */
package animation

import android.animation.FloatArrayEvaluator
import android.view.animation.Interpolator

class FloatArrayTween(
    initialValue: FloatArray,
    interpolator: Interpolator,
) : AnimatedValue<FloatArray>(
    initialValue,
    FloatArrayEvaluatorWrapper(FloatArrayEvaluator()),
    interpolator
)
