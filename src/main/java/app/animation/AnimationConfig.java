/*
 * Holds the setup and live state of one float animation: a fixed 300 ms duration, the default
 * interpolator factory, an update callback, and the current animator and fraction.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationConfig
{
	public AnimationConfig(final Function1<Float, Unit> onUpdate)
	{
		DefaultInterpolatorFactory interpolator = DefaultInterpolatorFactory.INSTANCE;
		this.durationMillis = 300L;
		this.onUpdate = onUpdate;
		this.interpolator = interpolator;

		// Initial value
		currentFraction = 0f;
		// The callback fires once during construction with 0, so the start state is shown before
		// any animator runs.
		onUpdate.invoke(0f);
	}

	public final long durationMillis;

	/* ---------------------------------------------------- properties --------------------------------------------- */

	public final Function1<Float, Unit> onUpdate;
	public final Function0<Interpolator> interpolator;

	public ValueAnimator animator;

	public float currentFraction;
}
