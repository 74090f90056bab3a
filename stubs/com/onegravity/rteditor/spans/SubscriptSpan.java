// Stand-in for the rich-text editor library's SubscriptSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class SubscriptSpan extends android.text.style.SubscriptSpan implements RichSpan<Boolean> {

    public SubscriptSpan() {
        super();
    }

    @Override
    public Boolean getValue() {
        return true;
    }
}
