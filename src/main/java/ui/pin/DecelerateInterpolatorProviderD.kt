package ui.pin

import android.view.animation.DecelerateInterpolator

internal object DecelerateInterpolatorProviderD : () -> Any {

	/**
	 * Returns a new DecelerateInterpolator on each call. It is typed Any, so callers must cast it.
	 */
	override fun invoke(): Any = DecelerateInterpolator()
}
