// Stand-in for the rich-text editor library's IndentationSpan (com.onegravity.rteditor), which Maven
// Central does not serve: indents its paragraph by its value in pixels, as its callers pass it (the
// toolbar adds or takes RichTextUtils.getLeadingIndent() a step). The tree read the margin under its
// build's short name q (here getMarginPx()).
package com.onegravity.rteditor.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.richtext2.ValueSpan;

public class IndentationSpan implements LeadingMarginSpan, ValueSpan<Integer> {

    private final int indentation;
    private final int indentPx;
    private final boolean startsParagraph;
    private final boolean endsParagraph;

    public IndentationSpan(int indentation, int indentPx, boolean startsParagraph, boolean endsParagraph) {
        this.indentation = indentation;
        this.indentPx = indentPx;
        this.startsParagraph = startsParagraph;
        this.endsParagraph = endsParagraph;
    }

    @Override
    public Integer getValue() {
        return indentation;
    }

    /** Width of the indentation in pixels. */
    public int getMarginPx() {
        return indentation;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return getMarginPx();
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }

    @Override
    public IndentationSpan copy() {
        return new IndentationSpan(indentation, indentPx, startsParagraph, endsParagraph);
    }
}
