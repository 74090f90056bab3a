/*
 * Recomputes indentation spans for all paragraphs. Selected paragraphs get the requested increment
 * added to their current amount, others have their current amount recreated, and all removals and
 * additions go through one applier write.
 */
package app.richtext;

import android.text.Editable;

import app.richtext2.RichSpan;
import app.richtext3.LineRange;
import app.richtext3.TextRange;
import com.onegravity.rteditor.spans.IndentationSpan;
import richtext.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class IndentationStyle extends ParagraphSpanStyle<Integer, IndentationSpan> {

    public final SpanApplier<Integer> indentSpans = new SpanApplier<>();

    public IndentationStyle() { }

    @Override
    public final void applyParagraphs(RichEditor editor, TextRange selection, Integer indent) {
        Editable text = editor.getText();

        indentSpans.spans.clear();

        ArrayList paragraphs = editor.getParagraphs();
        for(int i = 0; i < paragraphs.size(); i++) {
            LineRange paragraph = (LineRange)paragraphs.get(i);
            List found = this.findSpans(text, paragraph, MatchMode.EXACT);
            this.indentSpans.addSpans(found, paragraph);

            // Only the first exactly matching span counts. Example: existing 2 and indent 1 on a
            // selected paragraph give 3; an unselected paragraph stays at 2; a null indent adds 0.
            int existingIndentation = (found.isEmpty()? 0 : ((Integer)((RichSpan)found.iterator().next()).getValue()).intValue());
            int newIndentation = (indent == null? 0 : indent.intValue());
            int indentation = (paragraph.intersects(selection)? newIndentation : 0) + existingIndentation;
            // A total of zero or less leaves the paragraph without an indentation span.
            if(indentation > 0) {
                this.indentSpans.add(new IndentationSpan(indentation, app.richtext3.RichTextUtils.getLeadingIndent(), paragraph.startsParagraph, paragraph.endsParagraph), paragraph);
            }
        }

        this.indentSpans.apply(text);
    }
}
