/*
 * Supplies a new accelerate-then-decelerate interpolator on every call; AnimatedColor uses it as
 * its default interpolator source.
 */
package app.ui.effects

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

object AccelerateDecelerateFactory : () -> Interpolator {

    override fun invoke(): Interpolator {

        return AccelerateDecelerateInterpolator()
    }
}
