package app.animation;

import android.view.animation.AccelerateDecelerateInterpolator;

import app.evaluators.ArgbColorEvaluator;
import app.lazy.UnitValue;

import editor.functional.Function1;

public final class DefaultAnimatorSpec extends IntAnimatedValue
{
	public DefaultAnimatorSpec()
	{
		if (true)
			throw null;
		super(null);
	}

	/**
	 * Animates an int, blending the values as ARGB colours and easing with
	 * AccelerateDecelerateInterpolator.
	 */
	public DefaultAnimatorSpec(
		int initialValue,
		long durationMillis,
		final Function1<Integer, UnitValue> onUpdate)
	{
		super(
			initialValue,
			durationMillis,
			new ArgbColorEvaluator(),
			new AccelerateDecelerateInterpolator(),
			onUpdate);
	}
}
