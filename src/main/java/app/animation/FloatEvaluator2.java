package app.animation;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between float values.
 */
public final class FloatEvaluator2 implements TypeEvaluator<Number>
{
	/* ---------------------------------------------------- methods ------------------------------------------------ */

	/**
	 * This function returns the result of linearly interpolating the start and end values, with {@code fraction}
	 * representing the proportion between the start and end values. The calculation is a simple parametric
	 * calculation: {@code result = x0 + t * (x1 - x0)}, where {@code x0} is {@code startValue},
	 * {@code x1} is {@code endValue}, and {@code t} is {@code fraction}.
	 *
	 * @param fraction   The fraction from the starting to the ending values
	 * @param startValue The start value.
	 * @param endValue   The end value.
	 * @return A linear interpolation between the start and end values, given the {@code fraction} parameter.
	 */
	@Override
	public Number evaluate(final float fraction, final Number startValue, final Number endValue)
	{
		final float startFloat = startValue.floatValue();
		// Any Number is accepted and read as a float, so Integer ends give float results. For
		// example, start 10, end 20 and fraction 0.25 give 12.5. Fractions outside 0..1
		// extrapolate beyond the ends.
		return startFloat + fraction * (endValue.floatValue() - startFloat);
	}
}
