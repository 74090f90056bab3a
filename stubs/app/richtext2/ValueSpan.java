// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: a paragraph span that can be copied, so that SpanApplier can keep the part
// of a paragraph before a changed range. Named as app.richtext.SpanApplier imports it.
package app.richtext2;

public interface ValueSpan<V> extends RichSpan<V> {
    ValueSpan<V> copy();
}
