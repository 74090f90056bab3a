/*
 * Declares a subscript style by binding BooleanSpanStyle to SubscriptSpan.
 */
package app.richtext;

import com.onegravity.rteditor.spans.SubscriptSpan;

public final class SubscriptStyle extends BooleanSpanStyle<SubscriptSpan> {}
