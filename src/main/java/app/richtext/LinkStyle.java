/*
 * Sets or clears a link on the current selection: overlapping link spans are removed, and for a
 * non-null link a single new span then covers the selection.
 */
package app.richtext;

import android.text.Editable;
import android.text.Spannable;

import app.richtext2.RichSpan;
import app.richtext3.TextRange;
import com.onegravity.rteditor.spans.LinkSpan;
import richtext.RichEditor;

import java.util.List;

public final class LinkStyle extends SpanToggleStyle<String, LinkSpan> {

    @Override
    public final void applyStyle(RichEditor editor, String link) {
        TextRange selection = new TextRange(editor);
        // Exclusive at both ends, so text typed at either edge is not linked.
        int combinedFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

        Editable text = editor.getText();
        if (link == null) {
            // Widening by one character on each side lets EXACT matching catch links that only
            // touch the caret. For a caret at 5, the search covers 4 to 6.
            selection.start = Math.max(0, selection.start - 1);
            selection.end += 1;

            List<RichSpan<String>> spans = this.findSpans(text, selection, MatchMode.EXACT);
            for (RichSpan span : spans) {
                text.removeSpan(span);
            }
        } else {
            List<RichSpan<String>> spans = this.findSpans(text, selection, MatchMode.EXACT);
            for (RichSpan span : spans) {
                text.removeSpan(span);
            }

            // The link covers exactly the selection, so a collapsed selection yields a zero-length
            // span.
            text.setSpan(new LinkSpan(link), selection.start, selection.end, combinedFlags);
        }
    }

    @Override
    public final RichSpan<String> createSpan(String link) {
        return new LinkSpan(link);
    }
}
