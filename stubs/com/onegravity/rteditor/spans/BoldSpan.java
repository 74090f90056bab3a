// Stand-in for the rich-text editor library's BoldSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class BoldSpan extends android.text.style.StyleSpan implements RichSpan<Boolean> {

    public BoldSpan() {
        super(android.graphics.Typeface.BOLD);
    }

    @Override
    public Boolean getValue() {
        return true;
    }
}
