/*
 * Declares a strikethrough style by binding BooleanSpanStyle to StrikethroughSpan.
 */
package app.richtext;

import com.onegravity.rteditor.spans.StrikethroughSpan;

public final class StrikethroughStyle extends BooleanSpanStyle<StrikethroughSpan> {}
