package app.richtext;

import android.text.Editable;
import android.text.Spannable;

import app.richtext2.RichSpan;
import app.richtext3.TextRange;
import spanmatch.SpanMatcher;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Finds spans of one class that overlap a range, resolving touching spans according to the match
 * mode.
 */
public final class SpanFinder<V> extends SpanMatcher<V, RichSpan<V>> {

    public SpanFinder(Class<? extends RichSpan<V>> spanClass) {
        super(spanClass);
    }

    @Override
    public final ArrayList<RichSpan<V>> findSpans(Editable text, TextRange range, MatchMode mode) {
        ArrayList<RichSpan<V>> found = new ArrayList<>();

        int spanStart;
        int spanEnd;
        int spanFlags;

        // get all character spans from start - 1 to end + 1
        int start = Math.max(0, range.start - 1);
        // Clamped to the text length. With range 5..10, spans are fetched from 4 to 11 so spans
        // that only touch the edges are included.
        int end = Math.min(text.length(), range.end + 1);

        RichSpan<V>[] spans = text.getSpans(start, end, spanClass);
        if (spans == null) {
            spans = (RichSpan<V>[])Array.newInstance(spanClass);
        }

        for (RichSpan<V> span : spans) {
            spanStart = text.getSpanStart(span);
            spanEnd = text.getSpanEnd(span);

            boolean matches;

            // compute the overlapping span
            int realStart = Math.max(spanStart, range.start);
            int realEnd = Math.min(spanEnd, range.end);
            // realStart greater than realEnd means the span lies entirely outside the range.
            if (realStart <= realEnd) {
                if (realStart < realEnd) {
                    // there is an overlap so we have a match
                    matches = true;
                } else {
                    // realStart == realEnd

                    if ((spanStart > range.start) && (spanEnd < range.end)) {
                        // zero-length span inside the search range
                        matches = true;
                    } else if ((range.start > spanStart) && (range.end < spanEnd)) {
                        // zero-length search range inside the span
                        matches = true;
                    } else {
                        // the span and the range only touch each other
                        switch (mode) {
                            case EXACT:
                                // touching spans never match exactly
                                matches = false;
                                break;

                            default:
                                // Only the point/mark bits decide inclusivity. A span 2..5 against
                                // range 5..10 matches only if its end is inclusive.
                                spanFlags = text.getSpanFlags(span) & Spannable.SPAN_POINT_MARK_MASK;
                                if (spanEnd == range.start) {
                                    // the span ends where the range starts: it matches if its end is inclusive
                                    matches = SpanMatcher.containsAnyFlag(new int[]{Spannable.SPAN_EXCLUSIVE_INCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE}, spanFlags);
                                } else {
                                    // the span starts where the range ends: it matches if its start is inclusive
                                    matches = SpanMatcher.containsAnyFlag(new int[]{Spannable.SPAN_INCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE}, spanFlags);
                                }
                                break;
                        }
                    }
                }
            } else {
                matches = false;
            }
            if (matches) {
                found.add(span);
            }
        }
        return found;
    }
}
