package app.richtext2

import android.text.Spanned
import com.onegravity.rteditor.spans.AbsoluteSizeSpan

object SpanUtils {
    fun findSpanTextSize(spanned: Spanned, start: Int, end: Int, defaultTextSize: Float): Float {
        // If no size span is found at the looked-up position, defaultTextSize is returned.

        // find the first character in the region (from start to end) that is not a zero-width marker,
        // such characters may carry no text style
        var position = start
        while (position < end) {
            val char = spanned[position]
            if (char != '\u200b' && char != '\ufeff') {
                break
            }
            position++
        }
        // If start >= end, or every character in the range is a marker, position ends outside the
        // range and the default size is used.
        if (position in (start..<end)) {
            // An empty query range at position picks size spans that cover or touch that
            // character.
            val spans = spanned.getSpans(position, position, AbsoluteSizeSpan::class.java)
            if (spans.isNotEmpty()) {
                return spans[spans.size - 1].size.toFloat() // several styles can be applied to one character, the last one is used
            }
        }
        return defaultTextSize
    }
}
