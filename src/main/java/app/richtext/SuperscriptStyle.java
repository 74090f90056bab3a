/*
 * Declares a superscript style by binding BooleanSpanStyle to SuperscriptSpan.
 */
package app.richtext;

import com.onegravity.rteditor.spans.SuperscriptSpan;

public final class SuperscriptStyle extends BooleanSpanStyle<SuperscriptSpan> {}
