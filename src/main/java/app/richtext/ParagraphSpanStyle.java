/*
 * Base for paragraph-level styles. applyStyle passes the editor's paragraph selection range to
 * applyParagraphs and then notifies FormatKeys, and span lookup uses SpanFinder2 rather than the
 * character-level SpanFinder.
 */
package app.richtext;

import app.richtext2.RichSpan;
import app.richtext3.TextRange;
import richtext.RichEditor;
import spanmatch.SpanMatcher;

public abstract class ParagraphSpanStyle<V, C extends RichSpan<V>> extends AbstractSpanStyle<V, C> {

    @Override
    public final void applyStyle(RichEditor editor, V value) {
        TextRange range = this.getSelectionRange(editor);
        applyParagraphs(editor, range, value);

        // Runs only after applyParagraphs has finished rewriting the spans.
        FormatKeys.onParagraphStyleApplied(editor, this);
    }

    @Override
    public final TextRange getSelectionRange(RichEditor editor) {
        return editor.getParagraphsInSelection();
    }

    @Override
    public final SpanMatcher createFinder(Class<? extends RichSpan<V>> spanClass) {
        return new SpanFinder2<>(spanClass);
    }

    public abstract void applyParagraphs(RichEditor editor, TextRange selection, V value);
}
