// Stand-in for the rich-text editor library's LinkSpan (com.onegravity.rteditor), which Maven Central
// does not serve: the platform span, carrying its value for the tree's styles.
package com.onegravity.rteditor.spans;

import app.richtext2.RichSpan;

public class LinkSpan extends android.text.style.URLSpan implements RichSpan<String> {

    public LinkSpan(String url) {
        super(url);
    }

    @Override
    public String getValue() {
        return getURL();
    }
}
