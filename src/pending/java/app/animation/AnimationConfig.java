package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import app.fab.CradleOffsetListener;
import app.lazy.UnitValue;

import editor.functional.Function1;
import editor.functional.Supplier;

public final class AnimationConfig
{
	/**
	 * The duration is fixed at 300 and the default interpolator factory is used.
	 */
	public AnimationConfig(final CradleOffsetListener onUpdate)
	{
		DefaultInterpolatorFactory interpolator = DefaultInterpolatorFactory.INSTANCE;
		this.durationMillis = 300L;
		this.onUpdate = onUpdate;
		this.interpolator = interpolator;

		// Initial value
		currentFraction = 0f;
		// onUpdate runs inside the constructor with 0, which matches currentFraction, so it must
		// already work at that point.
		onUpdate.invoke(0f);
	}

	public final long durationMillis;

	/* ---------------------------------------------------- properties --------------------------------------------- */

	public final Function1<Float, UnitValue> onUpdate;
	public final Supplier<Interpolator> interpolator;

	public ValueAnimator animator;

	public float currentFraction;
}
