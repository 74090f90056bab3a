package animations

import android.view.animation.Animation

/**
 * Animation helpers of AnimatableImageView.
 */
object AnimationUtil {

    /**
     * Rewinds [animation] so it can be started again from its first frame.
     */
    fun prepare(animation: Animation) {
        animation.reset()
    }

    /**
     * Runs [onEnd] once [animation] has ended.
     */
    fun setListener(animation: Animation, onEnd: () -> Unit) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) = onEnd()
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }
}
