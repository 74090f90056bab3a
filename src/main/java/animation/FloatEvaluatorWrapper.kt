/*
 * Adapts a FloatEvaluator to TypeEvaluator<Float>, passing the fraction, start and end values
 * through and returning its result unchanged.
 */
package animation

import android.animation.FloatEvaluator
import android.animation.TypeEvaluator

class FloatEvaluatorWrapper(
    val evaluator: FloatEvaluator
) : TypeEvaluator<Float> {

    override fun evaluate(fraction: Float, startValue: Float, endValue: Float): Float =
        evaluator.evaluate(fraction, startValue, endValue)
}
