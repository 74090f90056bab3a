// Stand-in for the rich-text editor library's UnderlineSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class UnderlineSpan extends android.text.style.UnderlineSpan implements RichSpan<Boolean> {

    public UnderlineSpan() {
        super();
    }

    @Override
    public Boolean getValue() {
        return true;
    }
}
