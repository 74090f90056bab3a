package app.ui.slider

import android.animation.Animator

/**
 * Runs [onEnd] when an animation ends (also after a cancel) and [onStart] when it starts; either
 * may be null.
 */
class SimpleAnimatorListener(
    private val onEnd: (() -> Unit)?,
    private val onStart: (() -> Unit)?,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
