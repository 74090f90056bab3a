package ui.pin

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

internal object DecelerateInterpolatorProviderA : () -> Interpolator {

	/**
	 * Returns a new DecelerateInterpolator on each call.
	 */
	override fun invoke(): Interpolator = DecelerateInterpolator()
}
