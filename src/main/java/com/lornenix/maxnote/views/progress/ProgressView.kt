/*
 * Wraps a progress indicator that shows either determinate progress or an indeterminate state,
 * plus a separate rotate animation that runs while determinate values arrive. bindState applies
 * the progress first and the visibility second. The visible and animating fields record what was
 * last requested, so binding the same state again does not rerun show, hide or the rotation.
 */
package com.lornenix.maxnote.views.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import anim.AnimationUtil
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewProgressBinding
import viewobject.ProgressVO
import util.ContextUtil

class ProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val binding = ViewProgressBinding.inflate(ContextUtil.layoutInflater(getContext()), this, true)
    private var visible = false
    private var animating = false

    fun bindState(state: ProgressVO) {
        setProgress(if (state.indeterminate) null else state.progress)
        setProgressVisibility(state.visible)
    }

    private fun setProgress(progress: Int?) {
        if (progress != null) {
            // Progress is clamped so that 0 becomes 1 while 40 stays 40. Each determinate update
            // also starts the rotation if it is not already running.
            binding.progressIndicator.setProgressCompat(progress.coerceAtLeast(1), true)
            setAnimating(true)
        } else if (!binding.progressIndicator.isIndeterminate) {
            val lastVisible = visible
            // The indicator is hidden before switching to indeterminate mode and shown again afterwards.
            if (binding.progressIndicator.isVisible) {
                binding.progressIndicator.hide()
                // Resetting the flag here lets the restore call below actually show the indicator
                // again when it was visible before.
                setProgressVisibility(false)
            }
            binding.progressIndicator.isIndeterminate = true
            setProgressVisibility(lastVisible)
        }
    }

    private fun setProgressVisibility(aVisible: Boolean) {
        // This is a no-op when the value is unchanged, so show and hide run only on a real change.
        if (visible == aVisible) {
            return
        }
        binding.progressIndicator.let {
            if (aVisible) {
                it.show()
            } else {
                it.hide()
                // Hiding the indicator also stops the rotation.
                setAnimating(false)
            }
        }
        visible = aVisible
    }

    fun setAnimating(aAnimating: Boolean) {
        binding.apply {
            val isAnimating = when {
                aAnimating && !animating -> {
                    val animation =
                        ContextUtil.loadAnimation(context, R.anim.rotate).apply {
                            // The flag is cleared when the rotation ends by itself, so the next
                            // setAnimating(true) starts a new one.
                            AnimationUtil.doOnEnd(this) { animating = false }
                        }
                    progressIndicator.startAnimation(animation)
                    true
                }
                !aAnimating && animating -> {
                    progressIndicator.clearAnimation()
                    false
                }
                else -> animating
            }
            animating = isAnimating
        }
    }

    override fun onDetachedFromWindow() {
        binding.progressIndicator.clearAnimation()
        // The flag is reset so that a setAnimating(true) after reattaching starts a fresh rotation
        // instead of being skipped.
        animating = false
        super.onDetachedFromWindow()
    }

    fun setColor(color: Int) {
        binding.progressIndicator.setIndicatorColor(color)
    }
}
