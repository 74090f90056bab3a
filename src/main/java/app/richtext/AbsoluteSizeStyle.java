/*
 * Integer span style for AbsoluteSizeSpan; the superclass reads that type argument by reflection.
 */
package app.richtext;

import com.onegravity.rteditor.spans.AbsoluteSizeSpan;

public final class AbsoluteSizeStyle extends IntegerSpanStyle<AbsoluteSizeSpan> {
}
