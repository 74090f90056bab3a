// Stand-in for the rich-text editor library's NumberSpan (com.onegravity.rteditor), which Maven
// Central does not serve: the paragraph's number ("3.") in a leading margin of leadingIndentation
// pixels, drawn on the first line of its paragraph.
package com.onegravity.rteditor.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import app.richtext2.ValueSpan;

/**
 * Reserves leadingIndentation pixels on every line. Only on the line where the span starts, it
 * draws the number and a dot, leaving a quarter of the margin between the label and the text, on
 * the mirrored side for right-to-left.
 */
public class NumberSpan implements LeadingMarginSpan, ValueSpan<Boolean> {

    private final int number;
    private final int leadingIndentation;
    private final int indentPx;
    private final boolean startsParagraph;
    private final boolean endsParagraph;

    public NumberSpan(int number, int leadingIndentation, int indentPx, boolean startsParagraph, boolean endsParagraph) {
        this.number = number;
        this.leadingIndentation = leadingIndentation;
        this.indentPx = indentPx;
        this.startsParagraph = startsParagraph;
        this.endsParagraph = endsParagraph;
    }

    @Override
    public Boolean getValue() {
        return true;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return leadingIndentation;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (!first || !startsParagraph || !(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String label = number + ".";
        float width = p.measureText(label);
        Paint.Style style = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        float gap = leadingIndentation / 4f;
        float textX = dir > 0 ? x + leadingIndentation - gap - width : x - leadingIndentation + gap;
        c.drawText(label, textX, baseline, p);
        p.setStyle(style);
    }

    @Override
    public NumberSpan copy() {
        return new NumberSpan(number, leadingIndentation, indentPx, startsParagraph, endsParagraph);
    }
}
