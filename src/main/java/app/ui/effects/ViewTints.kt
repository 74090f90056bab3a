/*
 * Applies an accent and background color scheme to Material and platform widgets. Each function
 * writes color state lists or tints directly onto one widget, using the color helpers from
 * app.util2. Checked, focused and selected states get the accent color, and other states get the
 * background or surface color. The text view cursor uses public API from Q onward and private
 * fields through reflection on older versions.
 */
package app.ui.effects

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.util2.colorStateList
import app.util2.createColorStateList
import app.util2.tintDrawable
import app.util2.withAlpha
import app.util2.withAlphaFraction
import app.util2.withAlphaLevel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout

fun applyCompoundButtonTint(button: CompoundButton, accent: Int, background: Int) {

    // A negated attribute matches when that state is absent, so checked buttons show the accent
    // color and unchecked ones show the background.
    button.buttonTintList = createColorStateList(
        intArrayOf(android.R.attr.state_checked) to accent,
        intArrayOf(-android.R.attr.state_checked) to background
    )

    applyRippleTint(button, accent, background)
}

fun applySliderTint(slider: Slider, accent: Int) {

    slider.trackActiveTintList = colorStateList(accent)
    // The inactive track and the halo use faded copies of the accent color, so only the active
    // part of the slider shows it at full strength.
    slider.trackInactiveTintList = colorStateList(accent.withAlphaFraction(0.15f))

    slider.thumbTintList = colorStateList(accent)
    slider.haloTintList = colorStateList(accent.withAlphaFraction(0.2f))

    slider.tickInactiveTintList = colorStateList(accent)
}

fun applySwitchTint(switch: SwitchMaterial, accent: Int, background: Int) {

    val accentUncheckedThumb = background.withAlphaLevel(AlphaLevels.V_95)

    // Track colors go through two alpha steps, a named level and then a fraction, so the track
    // stays fainter than the thumb in both states.
    val accentCheckedTrack = accent.withAlphaLevel(AlphaLevels.V_75).withAlphaFraction(0.6f)
    val accentUncheckedTrack = background.withAlphaLevel(AlphaLevels.V_60).withAlphaFraction(0.6f)

    switch.thumbTintList = createColorStateList(
        intArrayOf(android.R.attr.state_checked) to accent,
        intArrayOf(-android.R.attr.state_checked) to accentUncheckedThumb
    )

    switch.trackTintList = createColorStateList(
        intArrayOf(android.R.attr.state_checked) to accentCheckedTrack,
        intArrayOf(-android.R.attr.state_checked) to accentUncheckedTrack
    )

    applyRippleTint(switch, accent, background)
}


fun applyRippleTint(button: CompoundButton, accent: Int, background: Int) {

    // An empty state set matches every state, so it acts as the fallback after the
    // enabled-and-checked entry.
    val rippleColor = createColorStateList(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked) to accent.withAlpha(26),
        IntArray(0) to background.withAlpha(31)
    )

    // Only a RippleDrawable background is recolored; the safe cast leaves any other background as
    // it is.
    val ripple = button.background as? RippleDrawable
    ripple?.setColor(rippleColor)
}


fun applyTextInputTint(layout: TextInputLayout, accent: Int, surface: Int, background: Int) {

    // The icons and the hint all take the background color, and none of them change with state.
    layout.setStartIconTintList(colorStateList(background))
    layout.setEndIconTintList(colorStateList(background))
    layout.setHintTextColor(colorStateList(background))

    // The stroke shows the accent color only while focused; in every other state it uses a nearly
    // transparent form of the surface color.
    layout.setBoxStrokeColorStateList(
        createColorStateList(
            intArrayOf(android.R.attr.state_focused) to accent,
            IntArray(0) to surface.withAlphaFraction(0.01f)
        )
    )
    layout.setBoxBackgroundColor(surface)
}

fun applyTextViewTint(tv: TextView, textColor: Int) {

    tv.highlightColor = textColor.withAlpha(80)
    tv.setLinkTextColor(textColor)

    // From Q the cursor drawable is exposed publicly and is tinted in place, if the view has one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        tv.textCursorDrawable?.let {
            it.tintDrawable(textColor)
        }
    } else {
        // Older platforms keep the cursor drawable in private TextView/Editor fields
        try {
            // Before Q the cursor fields live on the Editor object held in mEditor; if that lookup
            // fails, the TextView itself is used as both holder and class.
            val mEditorFieldTemp = try { TextView::class.java.getDeclaredField("mEditor").apply { isAccessible = true } } catch (e: Throwable) { null }
            val editorInstance = mEditorFieldTemp?.get(tv) ?: tv
            val targetClass = mEditorFieldTemp?.let { editorInstance.javaClass } ?: TextView::class.java

            // Only the resource id is readable here, so the drawable is loaded again from it and
            // tinted before being written back.
            val cursorDrawableResTemp = TextView::class.java.getDeclaredField("mCursorDrawableRes").apply { isAccessible = true }
            val drawableResId = cursorDrawableResTemp.getInt(tv)

            ContextCompat.getDrawable(tv.context, drawableResId)?.also { cursorDrawable ->

                val tintedDrawable = when (cursorDrawable) {
                    is VectorDrawableCompat -> cursorDrawable.apply { setTintList(ColorStateList.valueOf(textColor)) }
                    is VectorDrawable -> cursorDrawable.apply { setTintList(ColorStateList.valueOf(textColor)) }
                    else -> {
                        // Other drawables are tinted through DrawableCompat, and unwrap returns
                        // the inner drawable, which is the one stored in the field.
                        DrawableCompat.setTint(cursorDrawable, textColor)
                        DrawableCompat.unwrap<Drawable>(cursorDrawable)
                    }
                }

                // P keeps a single mDrawableForCursor; earlier versions use the two-element
                // mCursorDrawable array, and both slots get the same tinted drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    targetClass.getDeclaredField("mDrawableForCursor").run {
                        isAccessible = true
                        set(editorInstance, tintedDrawable)
                    }
                } else {
                    targetClass.getDeclaredField("mCursorDrawable").run {
                        isAccessible = true
                        set(editorInstance, arrayOf(tintedDrawable, tintedDrawable))
                    }
                }
            }
        } catch (e: Throwable) {
            // Any reflection failure is printed and swallowed, so the cursor keeps its existing
            // look and the handle tinting below still runs.
            e.printStackTrace()
        }
    }

    // Selection handles are tinted only from Q, where their getters exist; SRC_ATOP keeps each
    // handle's shape and replaces its color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        tv.textSelectHandleLeft?.apply {
            colorFilter = BlendModeColorFilter(textColor, BlendMode.SRC_ATOP)
        }

        tv.textSelectHandleRight?.apply {
            colorFilter = BlendModeColorFilter(textColor, BlendMode.SRC_ATOP)
        }

        tv.textSelectHandle?.apply {
            colorFilter = BlendModeColorFilter(textColor, BlendMode.SRC_ATOP)
        }
    }
}

/**
 * Selected cards show half-strength accentContainer and unselected cards show the background
 * color.
 */
fun applyCardTint(card: MaterialCardView, accentContainer: Int, background: Int) {

    card.setCardBackgroundColor(
        createColorStateList(
            intArrayOf(android.R.attr.state_selected) to accentContainer.withAlphaFraction(0.5f),
            intArrayOf(-android.R.attr.state_selected) to background
        )
    )
}
