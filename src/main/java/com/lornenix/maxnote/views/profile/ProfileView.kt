/*
 * Shows a leaderboard position badge whose background tint follows the tier border colour of the
 * position. setPosition sets the number directly and hides the previous-value label.
 * animatePositionChange first resets to the old position, then slides the two labels past each
 * other and animates the tint. It settles on the new position through setPosition when the
 * slide-out animation ends.
 */
package com.lornenix.maxnote.views.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import anim.AnimationUtil
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewProfileBinding
import app.ui.effects.AnimatedColor
import app.leaderboard.LeaderboardTier
import ui.setTintColor
import util.ContextUtil

class ProfileView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    val binding = ViewProfileBinding.inflate(ContextUtil.layoutInflater(getContext()), this, true)

    var signInListener: (() -> Unit)? = null
    var signOutListener: (() -> Unit)? = null

    /**
     * Built with a start value of 0, a duration read from resources, and a callback that tints the
     * badge background.
     */
    private val positionAnimator = AnimatedColor(
        0,
        context.resources.getInteger(R.integer.leaderboard_position_change_anim_duration).toLong(),
        { setPositionBackgroundTint(it) }
    )

    private fun setPositionBackgroundTint(color: Int) {
        binding.positionBackground.setTintColor(color)
    }

    fun setPosition(position: Int) {
        binding.position.text = position.toString()

        binding.prevPosition.text = position.toString()
        // Both labels hold the same value, but outside an animation only the current label is
        // shown.
        binding.prevPosition.isVisible = false

        val color = LeaderboardTier.Companion.forPosition(position).borderColor
        val finalColor = ContextUtil.getColor(context, color)
        positionAnimator.setColor(finalColor)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Shows [oldPosition], then slides the new value in and fades the badge tint
         * to the tier colour of [newPosition].
         */
        @JvmStatic
        fun animatePositionChange(view: ProfileView, oldPosition: Int, newPosition: Int) {
            view.setPosition(oldPosition)
            if (oldPosition != newPosition) {
                // A lower number counts as moving up. From 5 to 3, the current label slides in
                // showing 3 while the previous label slides out showing 5.
                val movedUp = newPosition <= oldPosition
                val slideIn = ContextUtil.loadAnimation(view.context, R.anim.full_slide_in)
                val slideOut = ContextUtil.loadAnimation(view.context, R.anim.full_slide_out)
                // Whichever label gets slideOut, its end calls setPosition(newPosition), which
                // hides the previous label again and sets the tint for the new tier.
                AnimationUtil.doOnEnd(slideOut) { view.setPosition(newPosition) }
                val binding = view.binding
                if (movedUp) {
                    binding.position.startAnimation(slideIn)
                    binding.prevPosition.startAnimation(slideOut)
                } else {
                    AnimationUtil.reverse(slideOut)
                    binding.position.startAnimation(slideOut)
                    AnimationUtil.reverse(slideIn)
                    binding.prevPosition.startAnimation(slideIn)
                }
                // This is set after the animations start, and both labels stay visible until
                // slideOut ends.
                binding.position.text = newPosition.toString()
                binding.prevPosition.isVisible = true

                val color = LeaderboardTier.Companion.forPosition(newPosition).borderColor
                val finalColor = ContextUtil.getColor(view.context, color)
                view.positionAnimator.animateTo(finalColor)
            }
        }
    }
}
