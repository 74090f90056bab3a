/*
 * Recomputes bullet spans over all editor paragraphs. Selected paragraphs follow the requested
 * flag, the rest stay bulleted only if they already were, and each bulleted paragraph gets a fresh
 * span sized from the leading indent. Old spans are collected with addSpans, so apply swaps
 * everything in one write.
 */
package app.richtext;

import android.text.Editable;

import app.richtext2.RichSpan;
import app.richtext3.LineRange;
import app.richtext3.RichTextUtils;
import app.richtext3.TextRange;
import com.onegravity.rteditor.spans.BulletSpan;
import richtext.RichEditor;

import java.util.ArrayList;
import java.util.List;

public final class BulletStyle extends ParagraphSpanStyle<Boolean, BulletSpan> {

    public final SpanApplier<Boolean> bulletSpans = new SpanApplier<>();

    public BulletStyle() { }

    @Override
    public final void applyParagraphs(RichEditor editor, TextRange selection, Boolean enable) {
        // Locks on the style instance because the applier field is shared state that is cleared
        // and refilled on every call.
        synchronized (this) {
            Editable text = editor.getText();

            bulletSpans.spans.clear();

            ArrayList<LineRange> paragraphs = editor.getParagraphs();
            for (int i = 0; i < paragraphs.size(); i++) {
                LineRange paragraph = paragraphs.get(i);
                List<RichSpan<Boolean>> spans = this.findSpans(text, paragraph, MatchMode.SPAN_FLAGS);
                bulletSpans.addSpans(spans, paragraph);

                // Outside the selection, a paragraph stays bulleted only if a bullet span was
                // found; inside it, the enable argument decides.
                boolean enableBullets = !spans.isEmpty();
                if (paragraph.intersects(selection)) {
                    enableBullets = enable;
                }

                if (enableBullets) {
                    int leadingIndentation = RichTextUtils.getLeadingIndent();
                    bulletSpans.add(new BulletSpan(leadingIndentation, app.richtext3.RichTextUtils.getLeadingIndent(), paragraph.startsParagraph, paragraph.endsParagraph), paragraph);
                    // Existing NUMBER spans that match the paragraph exactly are removed together
                    // with placing the new span: bullets and numbers exclude each other.
                    bulletSpans.addSpans(FormatKeys.NUMBER.findSpans(text, paragraph, MatchMode.EXACT), paragraph);
                }
            }
            bulletSpans.apply(text);
        }
    }
}
