/*
 * Declares an underline style by binding BooleanSpanStyle to UnderlineSpan.
 */
package app.richtext;

import com.onegravity.rteditor.spans.UnderlineSpan;

public final class UnderlineStyle extends BooleanSpanStyle<UnderlineSpan> {}
