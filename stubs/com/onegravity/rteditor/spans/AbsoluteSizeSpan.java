// Stand-in for the rich-text editor library's AbsoluteSizeSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class AbsoluteSizeSpan extends android.text.style.AbsoluteSizeSpan implements RichSpan<Integer> {

    public AbsoluteSizeSpan(int size) {
        super(size);
    }

    @Override
    public Integer getValue() {
        return getSize();
    }
}
