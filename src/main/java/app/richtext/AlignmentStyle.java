/*
 * Rebuilds alignment for every paragraph in one pass. Paragraphs that intersect the selection take
 * the new value, others keep the value of their first existing span, and each new span gets that
 * paragraph's text direction. The applier then writes all the changes at once.
 */
package app.richtext;

import android.text.Editable;
import android.text.Layout;

import app.richtext2.RichSpan;
import app.richtext3.LineRange;
import app.richtext3.RichTextUtils;
import app.richtext3.TextRange;
import com.onegravity.rteditor.spans.AlignmentSpan;
import richtext.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class AlignmentStyle extends ParagraphSpanStyle<Layout.Alignment, AlignmentSpan> {

    public final SpanApplier<Layout.Alignment> alignmentSpans = new SpanApplier<>();

    @Override
    public final void applyParagraphs(RichEditor editor, TextRange selection, Layout.Alignment value) {
        Editable text = editor.getText();

        // The applier is a reused field, so entries left from the previous call are dropped first.
        alignmentSpans.spans.clear();

        ArrayList paragraphs = editor.getParagraphs();
        for(int i = 0; i < paragraphs.size(); i++) {
            LineRange paragraph = (LineRange)paragraphs.get(i);
            List found = this.findSpans(text, paragraph, MatchMode.SPAN_FLAGS);
            alignmentSpans.addSpans(found, paragraph);

            Layout.Alignment align;
            // A null value drops alignment from the selected paragraphs, because their old spans
            // go through addSpans and no new span is added.
            if (paragraph.intersects(selection)) {
                align = value;
            } else if (!found.isEmpty()) {
                align = (Layout.Alignment) ((RichSpan) found.get(0)).getValue();
            } else {
                align = null;
            }

            if (align != null) {
                boolean isRtl = RichTextUtils.isRtlSelection(text, paragraph.start, paragraph.end);
                alignmentSpans.add(new AlignmentSpan(align, isRtl), paragraph);
            }
        }
        alignmentSpans.apply(text);
    }
}
