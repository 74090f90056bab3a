/*
 * Recomputes numbered-list spans for all paragraphs. Each paragraph's indentation is the sum of
 * its indent-level spans; selected paragraphs follow the enable flag, and others stay numbered
 * only if they already were. Each numbered paragraph gets a number derived from earlier paragraphs
 * at the same or lower indentation, and all changes go through the shared applier under a lock.
 */
package app.richtext;

import android.text.Editable;
import android.util.SparseIntArray;

import app.richtext2.RichSpan;
import app.richtext3.LineRange;
import app.richtext3.RichTextUtils;
import app.richtext3.TextRange;
import com.onegravity.rteditor.spans.NumberSpan;
import richtext.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class NumberingStyle extends ParagraphSpanStyle<Boolean, NumberSpan> {

    public final SpanApplier<Boolean> numberSpans = new SpanApplier<>();

    public NumberingStyle() { }

    @Override
    public final void applyParagraphs(RichEditor editor, TextRange selection, Boolean enable) {
        synchronized (this) {
            Editable text = editor.getText();

            numberSpans.spans.clear();

            // Both maps are keyed by the 1-based paragraph number j. A missing key reads as 0, so
            // level 0 marks an unnumbered paragraph.
            SparseIntArray indentations = new SparseIntArray();
            SparseIntArray levels = new SparseIntArray();

            ArrayList<LineRange> paragraphs = editor.getParagraphs();
            for(int i = 0, j = 1; i < paragraphs.size(); i++, j++) {
                LineRange paragraph = paragraphs.get(i);
                int indentation = 0;
                // Indentation is the sum of all exactly matching indent-level spans, or 0 when
                // there are none.
                List<RichSpan<Integer>> foundIndentations = FormatKeys.INDENT_LEVEL.findSpans(text, paragraph, MatchMode.EXACT);
                if(!foundIndentations.isEmpty()) {
                    for (RichSpan<Integer> indent : foundIndentations) {
                        indentation += indent.getValue();
                    }
                }
                indentations.put(j, indentation);

                List<RichSpan<Boolean>> spans = this.findSpans(text, paragraph, MatchMode.SPAN_FLAGS);
                numberSpans.addSpans(spans, paragraph);

                boolean enableNumbers = !spans.isEmpty();
                if (paragraph.intersects(selection)) {
                    enableNumbers = enable;
                }

                if (enableNumbers) {
                    // determine level
                    int level = 1;
                    // The last earlier paragraph whose indentation is at most this one's decides.
                    // If it has the same indentation and is numbered, the count continues;
                    // anything else restarts at 1, and deeper paragraphs are skipped. Example:
                    // indents 0, 0, 1, 0, all numbered, give 1, 2, 1, then 3.
                    for (int k = 1; k < j; k++) {
                        int lowerIndentation = indentations.get(k);
                        int lowerLevel = levels.get(k);
                        // set level = lowerlevel + 1 if they have the same indentation
                        if ((lowerIndentation == indentation) && (lowerLevel != 0)) {
                            level = lowerLevel + 1;
                        } else if (lowerIndentation <= indentation) {
                            level = 1;
                        }
                    }
                    levels.put(j, level);

                    int leadingIndentation = RichTextUtils.getLeadingIndent();
                    NumberSpan newNumberSpan = new NumberSpan(level, leadingIndentation, app.richtext3.RichTextUtils.getLeadingIndent(), paragraph.startsParagraph, paragraph.endsParagraph);
                    numberSpans.add(newNumberSpan, paragraph);
                }
            }
            numberSpans.apply(text);
        }
    }
}
