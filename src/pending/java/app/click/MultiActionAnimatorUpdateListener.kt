/*
 * Applies each animation frame to one of three owners selected by kind. The value is cast per
 * branch, so the animator must produce Float values for kind 0 and Int values for kind 1.
 */
package app.click

import android.animation.ValueAnimator
import app.ui.effects.AnimatedColor
import ui.swipe.SwipeDismissListener

/** Animator listener shared by several owners; [kind] selects which one [target] is. */
class MultiActionAnimatorUpdateListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val delegate = target as DropdownMenuIconDelegate
                // animatedValue must be a Float, otherwise the cast throws ClassCastException.
                delegate.iconView.alpha = animator.animatedValue as Float
            }
            1 -> {
                val animatedColor = target as AnimatedColor
                animatedColor.setColor(animator.animatedValue as Int)
            }
            else -> {
                val listener = target as SwipeDismissListener
                // Ignores the animated value and reports the view's current translationY against
                // dismissThreshold.
                listener.onSwipeProgress(listener.swipeView.translationY, listener.dismissThreshold)
            }
        }
    }
}
