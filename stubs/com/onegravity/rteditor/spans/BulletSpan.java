// Stand-in for the rich-text editor library's BulletSpan (com.onegravity.rteditor), which Maven
// Central does not serve: a bullet in a leading margin of leadingIndentation pixels, drawn on the
// first line of its paragraph.
package com.onegravity.rteditor.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import app.richtext2.ValueSpan;

/**
 * Reserves leadingIndentation pixels on every line. Only on the first line where the span itself
 * starts, it draws a filled dot centred in that margin, with a radius of an eighth of the text
 * size but at least 1.
 */
public class BulletSpan implements LeadingMarginSpan, ValueSpan<Boolean> {

    private final int leadingIndentation;
    private final int indentPx;
    private final boolean startsParagraph;
    private final boolean endsParagraph;

    public BulletSpan(int leadingIndentation, int indentPx, boolean startsParagraph, boolean endsParagraph) {
        this.leadingIndentation = leadingIndentation;
        this.indentPx = indentPx;
        this.startsParagraph = startsParagraph;
        this.endsParagraph = endsParagraph;
    }

    @Override
    public Boolean getValue() {
        return true;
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
        Paint.Style style = p.getStyle();
        p.setStyle(Paint.Style.FILL);
        float radius = Math.max(1f, p.getTextSize() / 8f);
        float cx = x + dir * leadingIndentation / 2f;
        float cy = (top + bottom) / 2f;
        c.drawCircle(cx, cy, radius, p);
        p.setStyle(style);
    }

    @Override
    public BulletSpan copy() {
        return new BulletSpan(leadingIndentation, indentPx, startsParagraph, endsParagraph);
    }
}
