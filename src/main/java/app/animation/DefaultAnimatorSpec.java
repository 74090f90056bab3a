/*
 * Integer animated value that blends between values as ARGB colors along an accelerate-decelerate
 * curve, passing the caller's start value, duration and update callback to IntAnimatedValue.
 */
package app.animation;

import android.animation.ArgbEvaluator;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DefaultAnimatorSpec extends IntAnimatedValue
{
	public DefaultAnimatorSpec(
		int initialValue,
		long durationMillis,
		final Function1<Integer, Unit> onUpdate)
	{
		super(
			initialValue,
			durationMillis,
			new ArgbEvaluator(),
			new AccelerateDecelerateInterpolator(),
			onUpdate);
	}
}
