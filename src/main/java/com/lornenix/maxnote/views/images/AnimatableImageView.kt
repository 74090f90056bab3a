/*
 * An image view that swaps its drawable resource with a two-stage animation. The in and out
 * animation resources are read from layout attributes at construction. setImageResourceAnimated
 * starts one of them on the view and hands the new resource id and the other animation to a
 * SetImageAnimation listener attached to the first. currentImageResId remembers the last requested
 * id, so a repeated animated request is skipped.
 */
package com.lornenix.maxnote.views.images

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import animations.AnimationUtil
import app.init.AnimatableImageViewAttrs
import app.view.SetImageAnimation
import com.lornenix.maxnote.R
import util.ContextUtil

class AnimatableImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {


    private var currentImageResId: Int
    private val inAnimationResId: Int
    private val outAnimationResId: Int


    init {
        // Indexes 0 and 1 of AnimatableImageViewAttrs.attrs give the in and out animations; each
        // falls back to a v2 default resource when the attribute is absent.
        val attributes = context.obtainStyledAttributes(
            attrs, AnimatableImageViewAttrs.attrs, 0, 0
        )
        inAnimationResId = attributes.getResourceId(
            0,
            R.anim.image_change_in_v2
        )
        outAnimationResId = attributes.getResourceId(
            1, R.anim.image_change_out_v2
        )
        attributes.recycle()
        currentImageResId = 0
    }


    /**
     * If [imageResId] is already set and [animate] is true, does nothing.
     * Otherwise sets image with animation, described using [inAnimationResId] & [outAnimationResId] attrs.
     *
     * If [animate] = false, set image immediately.
     */
    fun setImageResourceAnimated(
        @DrawableRes imageResId: Int,
        animate: Boolean = true,
        invertOutAnimation: Boolean = false,
    ) {
        if (imageResId == currentImageResId && animate) return
        if (animate) {
            // define animations
            val animationIn = ContextUtil.loadAnimation(context, inAnimationResId)
            val animationOut = ContextUtil.loadAnimation(context, outAnimationResId)
            // Normally the out animation plays first and the in animation follows.
            // invertOutAnimation swaps that order, and only in that case is AnimationUtil.prepare
            // applied to both animations.
            val animation = if (invertOutAnimation) {
                AnimationUtil.prepare(animationIn)
                animationIn
            } else {
                animationOut
            }
            // the other animation is handed to the listener
            val nextAnimation = if (invertOutAnimation) {
                AnimationUtil.prepare(animationOut)
                animationOut
            } else {
                animationIn
            }
            // set animation to imageView
            startAnimation(animation)
            AnimationUtil.setListener(
                animation,
                SetImageAnimation(this, imageResId, nextAnimation)
            )
        } else {
            setImageResource(imageResId)
        }
        // Recorded on both paths, so after an image is set without animation, an animated request
        // for the same id is still skipped.
        currentImageResId = imageResId
    }


}
