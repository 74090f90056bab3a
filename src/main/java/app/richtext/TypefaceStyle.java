/*
 * Supplies SpanToggleStyle with TypefaceSpan instances built from a FontEntry, one new span per
 * call.
 */
package app.richtext;

import app.richtext2.RichSpan;
import fonts.FontEntry;
import com.onegravity.rteditor.spans.TypefaceSpan;

public final class TypefaceStyle extends SpanToggleStyle<FontEntry, TypefaceSpan> {
    @Override
    public final RichSpan createSpan(final FontEntry fontEntry) {
        RichSpan richSpan;
        // A null font yields a null span instead of a TypefaceSpan.
        if (fontEntry == null) {
            richSpan = null;
        }
        else {
            richSpan = new TypefaceSpan(fontEntry);
        }
        return richSpan;
    }
}
