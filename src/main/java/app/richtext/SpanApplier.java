/*
 * Collects span changes and replays them onto an Editable in the order they were queued. add
 * queues a span to attach over a LineRange, and addSpans queues existing ValueSpans for removal
 * from that range's start onward. apply walks the shared spans list and does one of two things per
 * entry: it trims and removes the span, or it attaches it with flags chosen from the range's
 * paragraph edges.
 */
package app.richtext;

import android.text.Editable;
import android.text.Spanned;

import app.richtext2.RichSpan;
import app.richtext2.ValueSpan;
import app.richtext3.LineRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpanApplier<V> {
    /**
     * apply does not clear this list, so entries stay queued after a call.
     */
    public final ArrayList<Entry<V>> spans = new ArrayList<Entry<V>>();

    /**
     * Queues the span to be attached over lineRange, with replace false.
     */
    public final void add(final ValueSpan<V> valueSpan, final LineRange lineRange) {
        this.spans.add(new Entry<V>(valueSpan, lineRange, false));
    }

    /**
     * Entries run in queue order, so removing a span that an earlier entry in the same call added
     * undoes that add, apart from any trimmed copy.
     */
    public final void apply(final Editable editable) {
        final Iterator<Entry<V>> iterator = this.spans.iterator();
        while (iterator.hasNext()) {
            final Entry<V> entry = iterator.next();
            final ValueSpan<V> span = entry.span;
            final LineRange range = entry.range;
            final int start = range.start;
            if (entry.replace) {
                // Keep a copy of the part before the range, then drop the old span
                final int spanStart = editable.getSpanStart(span);
                // getSpanStart gives -1 for a span not attached to editable. Only a span beginning
                // before range.start keeps its leading part: a span at 2..9 with range.start 5
                // leaves a copy on 2..5, and the original is removed.
                if (spanStart > -1 && spanStart < start) {
                    editable.setSpan(span.copy(), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                editable.removeSpan(span);
            }
            else {
                final int end = range.end;
                final boolean endsParagraph = range.endsParagraph;
                // A range that both starts and ends a paragraph grows at both edges. A range that
                // ends a paragraph but starts mid-line grows only at its end. Any other range
                // grows at neither edge.
                int flags;
                // Only paragraph-ending ranges grow at their end.
                if (endsParagraph && range.isCollapsed()) {
                    flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
                }
                else if (endsParagraph) {
                    if (range.startsParagraph) {
                        flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
                    }
                    else {
                        flags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
                    }
                }
                else {
                    flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                }
                // Setting a span that is already attached moves it to the new bounds and flags
                // instead of adding a second copy.
                editable.setSpan(span, start, end, flags);
            }
        }
    }

    /**
     * Items in list that are not ValueSpans are skipped. Each kept item is queued with replace
     * true, so apply trims it at lineRange.start and removes it.
     */
    public final void addSpans(final List<RichSpan<V>> list, final LineRange lineRange) {
        for (final RichSpan<V> richSpan : list) {
            if (richSpan instanceof ValueSpan) {
                this.spans.add(new Entry<V>((ValueSpan<V>)richSpan, lineRange, true));
            }
        }
    }

    public static final class Entry<V> {
        public final ValueSpan<V> span;

        public final LineRange range;

        /**
         * True makes apply trim and remove span; false makes it attach span over range.
         */
        public final boolean replace;

        public Entry(final ValueSpan<V> span, final LineRange range, final boolean replace) {
            super();
            this.span = span;
            this.range = range;
            this.replace = replace;
        }
    }
}
