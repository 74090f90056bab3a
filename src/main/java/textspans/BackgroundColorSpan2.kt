/*
 * A span that fills the background of the text it covers with one color; as a NoCopySpan, it is
 * not carried into copies of the text.
 */
package textspans

import android.text.NoCopySpan
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class BackgroundColorSpan2(val color: Int) : CharacterStyle(), UpdateAppearance, NoCopySpan {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.bgColor = color
    }
}
