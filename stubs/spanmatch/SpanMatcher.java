// Stand-in for the rich-text editor library's span finder base (com.onegravity.rteditor), under the name
// that the tree's format styles (app/richtext SpanFinder, SpanFinder2) extend: it holds the span class
// that a style looks for and tells whether span flags include any of the given ones.
package spanmatch;

import android.text.Editable;

import java.util.List;

import app.richtext.MatchMode;
import app.richtext2.RichSpan;
import app.richtext3.TextRange;

public abstract class SpanMatcher<V, C extends RichSpan<V>> {

    public final Class<? extends RichSpan<V>> spanClass;

    protected SpanMatcher(Class<? extends RichSpan<V>> spanClass) {
        this.spanClass = spanClass;
    }

    public abstract List<? extends RichSpan<V>> findSpans(Editable text, TextRange range, MatchMode mode);

    public static boolean containsAnyFlag(int[] flags, int spanFlags) {
        for (int flag : flags) {
            if ((spanFlags & android.text.Spanned.SPAN_POINT_MARK_MASK) == flag) return true;
        }
        return false;
    }
}
