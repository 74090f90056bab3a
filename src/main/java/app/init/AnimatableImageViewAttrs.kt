package app.init

import com.lornenix.maxnote.R

/**
 * The attributes AnimatableImageView reads: index 0 its in-animation, index 1 its out-animation.
 */
object AnimatableImageViewAttrs {
    val attrs = intArrayOf(R.attr.inAnimation, R.attr.outAnimation)
}
