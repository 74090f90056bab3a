/*
 * Holds a number that animates toward each new target and passes every intermediate value to the
 * listener, starting with the initial value at construction. update cancels any running animator,
 * asks the subclass for a ValueAnimator over the current value and the target, attaches duration,
 * evaluator, interpolator and listeners, and posts its start to the main thread. The animator
 * field is shared by update, the posted start and cancelAnimation, and the posted start only runs
 * if no later update has replaced it.
 */
package app.animation

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import taskexec.MainThread

abstract class AnimatedValue<T : Number>(
    initValue: T,
    private val durationMs: Long,
    private val defaultEvaluator: TypeEvaluator<T>,
    private val defaultInterpolator: Interpolator,
    private val listener: (T) -> Unit
) {

    var value: T = initValue
    @JvmField
    var animator: ValueAnimator? = null

    init {
        listener.invoke(value)
    }

    /**
     * Receives a two-element list, current value first and target second, and must return an
     * animator whose animated values are of type T.
     */
    abstract fun getAnimator(floatArray: ArrayList<T>): ValueAnimator

    fun update(newValue: T) {
        val durationMs = durationMs
        val evaluator = defaultEvaluator
        val interpolator = defaultInterpolator
        val startAction = NoOpStartAction
        val endAction = NoOpEndAction
        val cancelAction = NoOpCancelAction

        // An unchanged target still notifies the listener once and stops any running animation
        // instead of starting a new one.
        if (value == newValue) {
            value = newValue
            listener(value)
            cancelAnimation()
            return
        }

        val list = listOf(newValue)

        cancelAnimation()

        // Values run from the current value to the new target
        val animator = getAnimator(ArrayList(listOf(value) + list)).apply {
            this.duration = durationMs
            setEvaluator(evaluator)
            this.interpolator = interpolator
            // The cast holds only while getAnimator yields values of type T; each frame stores the
            // value before notifying, so value always shows the last frame.
            addUpdateListener { value = it.animatedValue as T; listener(value) }
            addListener(StartTriggerListener(startAction))
            addListener(EndResetListener(endAction, this@AnimatedValue))
            addListener(CancelResetListener(cancelAction, this@AnimatedValue))
        }

        this.animator = animator

        MainThread.post {
            // Identity check: if update or cancelAnimation ran before this post, the stale
            // animator is never started.
            if (this@AnimatedValue.animator === animator) {
                animator.start()
            }
        }
    }

    // Runs right away on the main thread, otherwise posts to it
    fun cancelAnimation() {
        val action = Runnable { animator?.cancel(); animator = null }
        if (MainThread.isMainThread()) {
            action.run()
        } else {
            MainThread.post(action)
        }
    }

}
