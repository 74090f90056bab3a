// Stand-in for the rich-text editor library's AlignmentSpan (com.onegravity.rteditor), which Maven
// Central does not serve: aligns its paragraph. The value is the alignment as chosen for
// left-to-right text; in a right-to-left paragraph normal and opposite swap, so "left" stays left.
package com.onegravity.rteditor.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan.Standard;

import app.richtext2.ValueSpan;

public class AlignmentSpan extends Standard implements ValueSpan<Layout.Alignment> {

    private final Layout.Alignment alignment;
    private final boolean rtl;

    public AlignmentSpan(Layout.Alignment alignment, boolean rtl) {
        super(forDirection(alignment, rtl));
        this.alignment = alignment;
        this.rtl = rtl;
    }

    private static Layout.Alignment forDirection(Layout.Alignment alignment, boolean rtl) {
        if (!rtl || alignment == Layout.Alignment.ALIGN_CENTER) {
            return alignment;
        }
        return alignment == Layout.Alignment.ALIGN_NORMAL ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
    }

    @Override
    public Layout.Alignment getValue() {
        return alignment;
    }

    @Override
    public AlignmentSpan copy() {
        return new AlignmentSpan(alignment, rtl);
    }
}
