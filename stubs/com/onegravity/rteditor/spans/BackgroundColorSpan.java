// Stand-in for the rich-text editor library's BackgroundColorSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class BackgroundColorSpan extends android.text.style.BackgroundColorSpan implements RichSpan<Integer> {

    public BackgroundColorSpan(int color) {
        super(color);
    }

    @Override
    public Integer getValue() {
        return getBackgroundColor();
    }
}
