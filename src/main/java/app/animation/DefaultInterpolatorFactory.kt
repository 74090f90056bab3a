/*
 * Returns a new accelerate-decelerate interpolator on each call.
 */
package app.animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

object DefaultInterpolatorFactory : () -> Interpolator {
    override fun invoke(): Interpolator = AccelerateDecelerateInterpolator()
}
