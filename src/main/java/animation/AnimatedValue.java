/*
 * Animates a value of type T over a fixed 450 ms by recomputing it from the clock on each call;
 * callers set startValue, endValue and startTime before polling currentValue.
 */
package animation;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

public class AnimatedValue<T> {
    public final long duration = 450;
    public final TypeEvaluator<T> evaluator;
    public final Interpolator interpolator;
    public long startTime;
    public T startValue;
    public T endValue;

    public AnimatedValue(Object initialValue, TypeEvaluator typeEvaluator, Interpolator interpolator) {
        this.evaluator = typeEvaluator;
        this.interpolator = interpolator;
        this.startValue = (T) initialValue;
        this.endValue = (T) initialValue;
    }

    public final T currentValue() {
        // The fraction is elapsed time over duration clamped to 0..1, e.g. 225 ms after startTime
        // gives 0.5; while startTime is still 0 the fraction clamps to 1.
        return this.evaluator.evaluate(this.interpolator.getInterpolation(kotlin.ranges.RangesKt.coerceIn(((float) (System.currentTimeMillis() - this.startTime)) / ((float) this.duration), 0.0f, 1.0f)), this.startValue, this.endValue);
    }
}
