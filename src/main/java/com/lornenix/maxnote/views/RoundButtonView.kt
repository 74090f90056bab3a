/*
 * A FrameLayout that inflates its content through a view binding and prepares two colour
 * animators, one for the background card and one for the label text. The background starts from
 * white, and the label starts from the colour ColorUtils gives as a contrast to white. Each
 * animator has a duration of 200 ms and hands its colour changes to a setter bound to the matching
 * view.
 */
package com.lornenix.maxnote.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.effects.AnimatedColor
import app.util2.ColorUtils
import bindings.BindingInflater
import com.lornenix.maxnote.databinding.ViewRoundButtonBinding
import ui.pullrefresh.CardBackgroundColorSetter
import ui.pullrefresh.TextColorSetter
import util.ContextUtil

class RoundButtonView : FrameLayout {

    private val buttonBackgroundAnimator: AnimatedColor
    private val buttonTextAnimator: AnimatedColor


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // FrameLayout itself.
        val binding = BindingInflater(ViewRoundButtonBinding::class.java).inflate(
            ContextUtil.getLayoutInflater(this.context),
            this,
            true
        ) as ViewRoundButtonBinding

        val color = Color.parseColor("#FFFFFF")
        buttonBackgroundAnimator = AnimatedColor(
            currentColor = color,
            duration = 200L,
            onColorChanged = CardBackgroundColorSetter(binding.allButtonBackground)
        )

        val textColor = ColorUtils.contrastTextColor(Color.parseColor("#FFFFFF"))
        buttonTextAnimator = AnimatedColor(
            currentColor = textColor,
            duration = 200L,
            onColorChanged = TextColorSetter(binding.allButtonText)
        )
    }


}
