/*
 * Finds spans of spanClass in an Editable that relate to a TextRange. Spans that share more than
 * one position with the range always match. Spans that meet it at a single point are kept or
 * dropped by MatchMode, judged either by exact collapsed position or by their point/mark flags.
 */
package app.richtext;

import android.text.Editable;

import app.richtext2.RichSpan;
import app.richtext3.TextRange;
import spanmatch.SpanMatcher;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class SpanFinder2<V> extends SpanMatcher {

    public SpanFinder2(final Class<? extends RichSpan<V>> spanClass) {
        super(spanClass);
    }

    @Override
    public final ArrayList findSpans(final Editable editable, final TextRange range, final MatchMode matchMode) {
        final ArrayList list = new ArrayList();
        final Class clazz = this.spanClass;
        // getSpans also returns spans that merely touch range.start or range.end, so each
        // candidate is tested below.
        final RichSpan[] array = (RichSpan[]) editable.getSpans(range.start, range.end, clazz);
        final RichSpan[] array2;
        // A null result falls back to an empty array of spanClass, so the loop adds nothing.
        if (array != null) {
            array2 = array;
        } else {
            array2 = (RichSpan[]) Array.newInstance(clazz, 0);
        }
        for (final RichSpan span : array2) {
            final int spanStart = editable.getSpanStart(span);
            final int spanEnd = editable.getSpanEnd(span);
            final int start = range.start;
            final int end = range.end;
            // max and min bound the intersection of span and range, and max > min means they share
            // no position. For example, span 2..5 and range 5..10 give max 5 and min 5, a single
            // shared point.
            final int max = Math.max(spanStart, start);
            final int min = Math.min(spanEnd, end);
            boolean b;
            if (max <= min) {
                // Spans that only touch the range, or an empty span inside it, depend on the match mode
                if (max >= min && (spanStart <= start || spanEnd >= end) && (start <= spanStart || end >= spanEnd)) {
                    if (matchMode != MatchMode.EXACT) {
                        // Keep only the point/mark bits of the span flags
                        final int n = editable.getSpanFlags(span) & 0x33;
                        // A span ending at range.start is tested against SPAN_INCLUSIVE_INCLUSIVE
                        // (34) and SPAN_EXCLUSIVE_INCLUSIVE (18), the flags that grow at the end.
                        // Span 2..5 with flag 18 is kept.
                        if (spanEnd == start) {
                            b = SpanMatcher.containsAnyFlag(new int[]{34, 18}, n);
                        } else {
                            // Other single-point cases, such as a span starting at range.end or a
                            // collapsed span on a collapsed range, are tested against
                            // SPAN_INCLUSIVE_EXCLUSIVE (17) and SPAN_EXCLUSIVE_INCLUSIVE (18).
                            b = SpanMatcher.containsAnyFlag(new int[]{17, 18}, n);
                        }
                    } else {
                        // EXACT keeps only a collapsed span on a collapsed range at the same
                        // offset, so span 2..5 against range 5..10 is dropped.
                        b = spanStart == start && spanEnd == end && start == end;
                    }
                } else {
                    // Reached when the shared part is longer than one point, or when a collapsed
                    // span or range lies strictly inside the other.
                    b = true;
                }
            } else {
                b = false;
            }
            if (b) {
                list.add(span);
            }
        }
        return list;
    }
}
