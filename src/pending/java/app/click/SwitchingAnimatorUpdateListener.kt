/*
 * Feeds Float animation frames to one of two owners by kind. Kind 0 scales a clear-text icon, and
 * any other value updates an animation config and calls its onUpdate callback.
 */
package app.click

import android.animation.ValueAnimator
import app.animation.AnimationConfig

/** Animator listener shared by several owners; [kind] selects which one [target] is. */
class SwitchingAnimatorUpdateListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val delegate = target as ClearTextIconDelegate
                val value = animator.animatedValue as Float
                val view = delegate.iconView
                // Both axes get the same value, so 0.5 shrinks the icon to half size around its
                // pivot.
                view.scaleX = value
                view.scaleY = value
            }
            else -> {
                val behavior = target as AnimationConfig
                val value = animator.animatedValue as Float
                // The fraction is stored before onUpdate runs, so the callback reads a
                // currentFraction that matches its argument.
                behavior.currentFraction = value
                behavior.onUpdate.invoke(value.toFloat())
            }
        }
    }
}
