// Stand-in for the rich-text editor library's TypefaceSpan (com.onegravity.rteditor), which Maven
// Central does not serve: draws and measures its text in the font of a FontEntry.
package com.onegravity.rteditor.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.richtext2.RichSpan;
import fonts.FontEntry;

public class TypefaceSpan extends android.text.style.TypefaceSpan implements RichSpan<FontEntry> {

    private final FontEntry font;

    public TypefaceSpan(FontEntry font) {
        super(font.getName());
        this.font = font;
    }

    @Override
    public FontEntry getValue() {
        return font;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /** Keeps the bold or italic of the text that the font itself lacks. */
    private void apply(Paint paint) {
        Typeface old = paint.getTypeface();
        int wanted = old == null ? Typeface.NORMAL : old.getStyle();
        Typeface typeface = font.getTypeface();
        int missing = wanted & ~typeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missing & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
