/*
 * Float form of AnimatedValue: it starts at the given float, steps with a wrapped FloatEvaluator
 * and uses the supplied interpolator.
 */
package animation;

import android.animation.FloatEvaluator;
import android.view.animation.Interpolator;

public final class FloatAnimation extends AnimatedValue<Float> {
    public FloatAnimation(float f, Interpolator interpolate) {
        super(f, new FloatEvaluatorWrapper(new FloatEvaluator()), interpolate);
    }
}
