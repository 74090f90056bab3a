/*
 * Applies a character style to the selection and keeps neighbouring spans consistent. An
 * overlapping span with the same value is merged into the new span's range, and a span with
 * another value is cut down to its parts outside the selection. Each original span is removed
 * before the new span is placed.
 */
package app.richtext;

import android.text.Editable;
import android.text.Spannable;

import app.richtext2.RichSpan;
import app.richtext3.TextRange;
import richtext.RichEditor;
import spanmatch.SpanMatcher;

import java.util.List;

public abstract class SpanToggleStyle<V, C extends RichSpan<V>> extends AbstractSpanStyle<V, C> {

    @Override
    public void applyStyle(RichEditor editor, V value) {
        TextRange range = this.getSelectionRange(editor);

        // A caret gets inclusive ends so that text typed there takes the style; a real selection
        // grows only at its end.
        int combinedFlags = range.isCollapsed() ? Spannable.SPAN_INCLUSIVE_INCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE;

        Editable text = editor.getText();
        List<RichSpan<V>> spans = this.findSpans(text, range, MatchMode.SPAN_FLAGS);
        for (RichSpan<V> existingSpan : spans) {
            // With a null value, equals is false, so every found span counts as a different style
            // and only its outside parts survive.
            boolean sameStyle = existingSpan.getValue().equals(value);
            int existingSpanStart = text.getSpanStart(existingSpan);

            if (existingSpanStart < range.start) {
                if (sameStyle) {
                    // extend the range to the start of the existing span
                    int start = Math.max(0, range.start - (range.start - existingSpanStart));
                    int end = range.end + 0;
                    range.start = start;
                    range.end = end;
                    combinedFlags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                } else {
                    // With a different value, e.g. red 2..8 with blue set on 4..6, this keeps red
                    // 2..4 and the code below keeps red 6..8, before blue 4..6 is placed.
                    text.setSpan(createSpan(existingSpan.getValue()), existingSpanStart, range.start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            int existingSpanEnd = text.getSpanEnd(existingSpan);
            if (existingSpanEnd > range.end) {
                if (sameStyle) {
                    // extend the range to the end of the existing span
                    int start = Math.max(0, range.start - 0);
                    int end = range.end + (existingSpanEnd - range.end);
                    range.start = start;
                    range.end = end;
                } else {
                    text.setSpan(createSpan(existingSpan.getValue()), range.end, existingSpanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            // The original is removed only after its outside parts are recreated, because their
            // bounds are read from it.
            text.removeSpan(existingSpan);
        }

        if (value != null) {
            RichSpan<V> newSpan = createSpan(value);
            if (newSpan != null) {
                text.setSpan(newSpan, range.start, range.end, combinedFlags);
            }
        }
    }

    @Override
    public final TextRange getSelectionRange(RichEditor editor) {
        return new TextRange(editor);
    }

    @Override
    public final SpanMatcher createFinder(Class<? extends RichSpan<V>> spanClass) {
        return new SpanFinder<>(spanClass);
    }

    public abstract RichSpan<V> createSpan(V value);
}
