// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: a font by its name and its Typeface, as the tree's font loading
// (app.init.LoadFontsCoroutine) makes them and TypefaceSpan applies them. Two entries of the same
// name are the same font.
package fonts;

import android.graphics.Typeface;

public final class FontEntry {

    private final String name;
    private final Typeface typeface;

    public FontEntry(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontEntry && name.equals(((FontEntry) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
