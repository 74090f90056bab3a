/*
 * Copies text together with only its character and paragraph style spans, and keeps its own span
 * table in place of SpannableString's. Each span occupies one slot in spans and three ints in
 * spanData. Every lookup, update and removal matches the span by identity, and getSpans returns
 * its results in insertion order, reordered by span priority.
 */
package richtext;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;

import java.lang.reflect.Array;

public final class SpanCopyString extends SpannableString {

    /**
     * Parallel storage: spans[i] is the span object, and spanData[i*3], [i*3+1] and [i*3+2] hold
     * its start, end and flags. Only the first spanCount slots are live.
     */
    public Object[] spans;
    public int[] spanData;
    public int spanCount;

    public SpanCopyString(CharSequence src) {
        super(src.toString());
        // now copy the character and paragraph style spans
        int len = src.length();

        // Initial room for 20 spans and 60 ints; setSpan grows both arrays together.
        spans = new Object[20];
        spanData = new int[60];

        if (src instanceof Spanned) {
            Spanned s = (Spanned) src;
            Object[] spL = s.getSpans(0, len, Object.class);

            for (Object o : spL) {
                // Spans of any other type are not copied.
                if (o instanceof CharacterStyle || o instanceof ParagraphStyle) {
                    int sStart = s.getSpanStart(o);
                    int sEnd = s.getSpanEnd(o);
                    int sFlags = s.getSpanFlags(o);

                    // Clamping keeps every copied range inside the new text of length len.
                    if (sStart < 0) sStart = 0;
                    if (sEnd > len) sEnd = len;

                    setSpan(o, sStart - 0, sEnd - 0, sFlags);
                }
            }

        }
    }

    @Override
    public int getSpanEnd(Object tag) {
        int count = spanCount;
        Object[] spans = this.spans;
        int[] data = spanData;

        // Searches from the newest entry. setSpan updates an existing entry for the same
        // object in place, so each object has at most one entry.
        for (int i = count - 1; i >= 0; i--) {
            if (spans[i] == tag) {
                return data[i * 3 + 1];
            }
        }

        // Returns -1 when the object is not attached, as Spanned specifies.
        return -1;
    }

    @Override
    public int getSpanFlags(Object tag) {
        int count = spanCount;
        Object[] spans = this.spans;
        int[] data = spanData;

        for (int i = count - 1; i >= 0; i--) {
            if (spans[i] == tag) {
                return data[i * 3 + 2];
            }
        }

        // An unattached object reports flags 0.
        return 0;
    }

    @Override
    public int getSpanStart(Object tag) {
        int count = spanCount;
        Object[] spans = this.spans;
        int[] data = spanData;

        for (int i = count - 1; i >= 0; i--) {
            if (spans[i] == tag) {
                return data[i * 3 + START];
            }
        }

        return -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
        int count = spanCount;
        Object[] spans = this.spans;
        int[] data = spanData;
        Object[] ret = null;
        Object ret1 = null;
        int nfound = 0;

        for (int i = 0; i < count; i++) {
            if (kind != null && !kind.isInstance(spans[i])) continue;

            int spanStart = data[i * 3 + START];
            int spanEnd = data[i * 3 + END];

            // Ranges that do not reach each other are skipped.
            if (spanStart > queryEnd) continue;
            if (spanEnd < queryStart) continue;
            // spans only touching the query range count when the span or the query is empty
            if (spanStart != spanEnd && queryStart != queryEnd) {
                if (spanStart == queryEnd) continue;
                if (spanEnd == queryStart) continue;
            }

            // The first hit is held in ret1, so no array is allocated unless a second hit is
            // found.
            if (nfound == 0) {
                ret1 = spans[i];
            } else {
                if (nfound == 1) {
                    // count - i + 1 is one slot for ret1 plus the count - i spans from index i on,
                    // enough for every remaining hit.
                    ret = (T[]) Array.newInstance(kind, count - i + 1);
                    ret[0] = ret1;
                }

                int prio = data[i * 3 + FLAGS] & Spanned.SPAN_PRIORITY;

                // A span with non-zero priority bits is inserted before the first earlier result
                // of lower priority, and the later results shift right. A zero-priority span is
                // appended.
                if (prio != 0) {
                    int j;

                    for (j = 0; j < nfound; j++) {
                        int p = getSpanFlags(ret[j]) & Spanned.SPAN_PRIORITY;

                        if (prio > p) {
                            break;
                        }
                    }

                    System.arraycopy(ret, j, ret, j + 1,
                            nfound - j);
                    ret[j] = spans[i];
                    nfound++;
                    continue;
                }

                ret[nfound] = spans[i];
            }
            nfound++;
        }

        if (nfound == 0) {
            return (T[]) Array.newInstance(kind, 0);
        }
        if (nfound == 1) {
            Object[] ret2 = (Object[]) Array.newInstance(kind, 1);
            ret2[0] = ret1;
            return (T[]) ret2;
        }
        // The array is trimmed to nfound unless it is exactly full.
        if (nfound == ret.length)
            return (T[]) ret;
        else {
            Object[] ret3 = (Object[]) Array.newInstance(kind, nfound);
            System.arraycopy(ret, 0, ret3, 0, nfound);
            return (T[]) ret3;
        }
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class kind) {
        int count = spanCount;
        Object[] spans = this.spans;
        int[] data = spanData;

        if (kind == null) {
            kind = Object.class;
        }

        // Returns the nearest span start or end that lies strictly between start and limit, or
        // limit if there is none. For example, start 0 and limit 10 with a span 3..7 give 3.
        for (int i = 0; i < count; i++) {
            int st = data[i * 3 + START];
            int en = data[i * 3 + END];

            if (st > start && st < limit && kind.isInstance(spans[i]))
                limit = st;
            if (en > start && en < limit && kind.isInstance(spans[i]))
                limit = en;
        }
        return limit;
    }

    @Override
    public void removeSpan(Object what) {
        int count = spanCount;
        Object[] spans = this.spans;
        int[] data = spanData;

        for (int i = count - 1; i >= 0; i--) {
            if (spans[i] == what) {
                int ec = count - (i + 1);

                // Later entries shift down one slot in both arrays, which keeps their order. An
                // object that is not attached is ignored.
                System.arraycopy(spans, i + 1, spans, i, ec);
                System.arraycopy(data, (i + 1) * 3, data, i * 3, ec * 3);

                spanCount--;
                return;
            }
        }
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        int count = spanCount;
        Object[] spans = this.spans;

        // An attached object is updated in place, so each object has at most one entry.
        for (int i = count - 1; i >= 0; i--) {
            if (spans[i] == what) {
                spanData[i * 3 + START] = start;
                spanData[i * 3 + END] = end;
                spanData[i * 3 + FLAGS] = flags;
                return;
            }
        }

        // Both arrays grow by 10 slots when fewer than two free slots remain. For example, with 19
        // of 20 used they become 29 and 87 long.
        if (count + 1 >= spans.length) {
            int newcount = count + 10;
            Object[] newspans = new Object[newcount];
            int[] newdata = new int[newcount * 3];

            System.arraycopy(spans, 0, newspans, 0, count);
            System.arraycopy(spanData, 0, newdata, 0, spanCount * 3);

            this.spans = newspans;
            this.spanData = newdata;
        }

        this.spans[spanCount] = what;
        spanData[spanCount * 3 + START] = start;
        spanData[spanCount * 3 + END] = end;
        spanData[spanCount * 3 + FLAGS] = flags;
        spanCount++;
    }

    // offsets of a span's entries within its three-int record in spanData
    private static final int START = 0;
    private static final int END = 1;
    private static final int FLAGS = 2;
}
