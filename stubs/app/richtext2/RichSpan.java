// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: the interface of its spans that carry a value (on/off, a size, a colour,
// a font ...), under the name that the tree's styles (app.richtext.*Style) import.
package app.richtext2;

public interface RichSpan<V> {
    V getValue();
}
