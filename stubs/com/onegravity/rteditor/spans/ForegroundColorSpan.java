// Stand-in for the rich-text editor library's ForegroundColorSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class ForegroundColorSpan extends android.text.style.ForegroundColorSpan implements RichSpan<Integer> {

    public ForegroundColorSpan(int color) {
        super(color);
    }

    @Override
    public Integer getValue() {
        return getForegroundColor();
    }
}
