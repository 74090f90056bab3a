// Stand-in for the rich-text editor library's SuperscriptSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class SuperscriptSpan extends android.text.style.SuperscriptSpan implements RichSpan<Boolean> {

    public SuperscriptSpan() {
        super();
    }

    @Override
    public Boolean getValue() {
        return true;
    }
}
