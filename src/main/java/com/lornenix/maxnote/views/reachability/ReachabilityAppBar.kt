/*
 * Hosts an app bar whose inner layout and minimum height come from the reachability type saved in
 * preferences, with WINTER used in the layout editor. Construction reads that type, inflates the
 * matching layout, caches its root card, motion layout and help button, makes the bar's own
 * background transparent, and registers a ReachabilityListener for offset changes. Calling
 * inflateContent again swaps the layout and refreshes minHeight and the cached views.
 */
package com.lornenix.maxnote.views.reachability

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.lornenix.maxnote.R
import analytics.ActiveStateHolder
import app.init.AppPreferences
import reachability.ReachabilityListener
import reachability.ReachabilityType

class ReachabilityAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs, R.attr.appBarLayoutStyle) {

    companion object {

        const val DEFAULT_OFFSET = 0
    }

    /**
     * Must stay declared above the init block, because initializers run in source order and init
     * reads prefs through reachabilityType.
     */
    val prefs: AppPreferences = AppPreferences(context)

    lateinit var rootCard: MaterialCardView
    lateinit var motionLayout: MotionLayout
    lateinit var helpButton: ImageButton

    var minHeight = 0f
    val cornerRadius: Float

    lateinit var activeStateHolder: ActiveStateHolder
    lateinit var scrollCallback: () -> Unit

    init {
        val reachabilityListener = ReachabilityListener(this)

        minHeight = resources.getDimensionPixelSize(reachabilityType.minHeightResId).toFloat()
        cornerRadius = resources.getDimensionPixelSize(R.dimen.dialog_corner_radius).toFloat()

        inflateContent()

        setBackgroundColor(Color.TRANSPARENT)

        addOnOffsetChangedListener(reachabilityListener)
    }

    /**
     * Computed on each read, so every call sees the current preference value.
     */
    private val reachabilityType: ReachabilityType
        get() {
            return if (isInEditMode) {
                ReachabilityType.WINTER
            } else {
                prefs.reachabilityType
            }
        }

    /**
     * Every layout the type can select must contain views with the ids rootCard, motion_layout and
     * help_button, because the three lateinit fields are reassigned from them here.
     */
    fun inflateContent() {
        removeAllViews()
        inflate(context, reachabilityType.layoutResId, this)

        rootCard = findViewById(R.id.rootCard)
        motionLayout = findViewById(R.id.motion_layout)
        helpButton = findViewById(R.id.help_button)

        minHeight = resources.getDimensionPixelSize(reachabilityType.minHeightResId).toFloat()
    }
}
