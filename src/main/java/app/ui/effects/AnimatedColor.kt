/*
 * Holds one color value and reports each change of it to a callback, either at once through
 * setColor or as an animated run of colors through animateTo. Both paths go through setColor, so
 * currentColor always holds the last value passed to the callback. At most one animator is kept:
 * starting a new animation cancels the previous one, and the end listener clears the field. The
 * callback is invoked from the init block, so the caller's lambda must be ready to run during
 * construction.
 */
package app.ui.effects

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.Interpolator
import taskexec.MainThread

class AnimatedColor(
    currentColor: Int = Color.BLACK,
    private val duration: Long = 300L,
    private val onColorChanged: (Int) -> Unit,
    private val interpolatorFactory: () -> Interpolator = AccelerateDecelerateFactory
) {
    /**
     * The property is 0 until the init block stores the constructor's currentColor argument, which
     * shadows this property inside init.
     */
    private var currentColor = 0
    private var animator: ValueAnimator? = null

    init {
        setColor(currentColor)
    }

    fun animateTo(targetColor: Int) {
        // When the target equals the current color, no animation is built; the color is reported
        // again and any running animation is stopped.
        if (currentColor == targetColor) {
            setColor(targetColor)
            animator?.cancel()
            animator = null
            return
        }

        animator?.cancel()

        // ofInt alone would interpolate the packed ARGB integer as one number and mix bits across
        // channels; ArgbEvaluator blends each channel separately.
        animator = ValueAnimator.ofInt(currentColor, targetColor).apply {
            setEvaluator(ArgbEvaluator())
            interpolator = interpolatorFactory()
            duration = this@AnimatedColor.duration

            addUpdateListener { setColor(it.animatedValue as Int) }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the field on end means a later call finds no animator left to
                    // cancel.
                    this@AnimatedColor.animator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // Start is deferred through MainThread.post; the field is read when the posted block runs,
        // so the animator stored at that moment is the one that starts.
        MainThread.post { animator?.start() }
    }

    fun setColor(color: Int) {
        currentColor = color
        onColorChanged(color)
    }
}
