package app.richtext;

import com.onegravity.rteditor.spans.BoldSpan;

/**
 * BoldSpan needs a no-argument constructor for reflective creation.
 */
public final class BoldStyle extends BooleanSpanStyle<BoldSpan> {
}
