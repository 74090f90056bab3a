/*
 * Adapts a FloatArrayEvaluator to TypeEvaluator<FloatArray> by forwarding each evaluate call to it
 * and returning its result unchanged.
 */
package animation

import android.animation.FloatArrayEvaluator
import android.animation.TypeEvaluator

class FloatArrayEvaluatorWrapper(
    val evaluator: FloatArrayEvaluator
) : TypeEvaluator<FloatArray> {
    override fun evaluate(fraction: Float, startValue: FloatArray, endValue: FloatArray): FloatArray =
        evaluator.evaluate(fraction, startValue, endValue)
}
