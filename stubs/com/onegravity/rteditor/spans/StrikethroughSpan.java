// Stand-in for the rich-text editor library's StrikethroughSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class StrikethroughSpan extends android.text.style.StrikethroughSpan implements RichSpan<Boolean> {

    public StrikethroughSpan() {
        super();
    }

    @Override
    public Boolean getValue() {
        return true;
    }
}
