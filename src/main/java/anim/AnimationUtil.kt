package anim

import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Animation helpers of the profile and progress views.
 */
object AnimationUtil {

    /**
     * Runs [action] once [animation] has ended.
     */
    fun doOnEnd(animation: Animation, action: () -> Unit) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) = action()
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Plays [animation] backwards: its interpolated time runs from 1 to 0.
     */
    fun reverse(animation: Animation) {
        val interpolator: Interpolator = animation.interpolator ?: LinearInterpolator()
        animation.interpolator = Interpolator { 1f - interpolator.getInterpolation(it) }
    }
}
