package app.richtext;

import com.onegravity.rteditor.spans.ForegroundColorSpan;

/**
 * The span class comes from the type argument; ForegroundColorSpan needs an int constructor.
 */
public final class ForegroundColorStyle extends IntegerSpanStyle<ForegroundColorSpan> {
}
