package app.richtext;

import com.onegravity.rteditor.spans.BackgroundColorSpan;

/**
 * The span class comes from the type argument; BackgroundColorSpan needs an int constructor.
 */
public final class BackgroundColorStyle extends IntegerSpanStyle<BackgroundColorSpan> {
}
