/*
 * Shared base of the rich-text styles: subclasses define how a value is applied, which range
 * counts as the selection, and which matcher finds their span class. findSpans builds that matcher
 * on first use and caches it in spanFinder; getValues runs it over the selection and collects the
 * span values.
 */
package app.richtext;

import android.text.Editable;

import app.richtext2.RichSpan;
import app.richtext3.TextRange;
import richtext.RichEditor;
import spanmatch.SpanMatcher;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSpanStyle<V, C extends RichSpan<V>> {

    public SpanMatcher spanFinder;

    public abstract void applyStyle(RichEditor editor, V value);

    public abstract TextRange getSelectionRange(RichEditor editor);

    /**
     * Example: AlignmentStyle extends ParagraphSpanStyle<Layout.Alignment, AlignmentSpan>, so
     * AlignmentSpan is picked. The concrete class's direct superclass must be parameterized for
     * the cast to succeed.
     */
    public final List<RichSpan<V>> findSpans(Editable editable, TextRange range, MatchMode mode) {
        if(this.spanFinder == null) {
            // the span class is the last type argument of the direct superclass
            Type type = this.getClass().getGenericSuperclass();
            Type[] args = ((ParameterizedType)type).getActualTypeArguments();
            this.spanFinder = this.createFinder((Class)args[args.length - 1]);
        }

        return (List<RichSpan<V>>)this.spanFinder.findSpans(editable, range, mode);
    }

    public abstract SpanMatcher createFinder(Class<? extends RichSpan<V>> spanClass);

    /**
     * Gives one entry per matching span and keeps duplicates; no matches give an empty list.
     */
    public final ArrayList<V> getValues(RichEditor editor) {
        ArrayList<V> values = new ArrayList<>();
        TextRange range = this.getSelectionRange(editor);
        List<RichSpan<V>> spans = this.findSpans(editor.getText(), range, MatchMode.SPAN_FLAGS);
        for (RichSpan<V> span : spans) {
            values.add(span.getValue());
        }
        return values;
    }
}
