// Stand-in for the rich-text editor library's header span (com.onegravity.rteditor), which Maven
// Central does not serve: a paragraph of larger, bold text at one of three header levels. The tree
// reached the level enum under its build's short name HeaderSpan.a_2 (here HeaderSpan.Level).
package com.onegravity.rteditor.spans;

import android.text.TextPaint;
import android.text.style.ParagraphStyle;
import android.text.style.RelativeSizeSpan;

import app.richtext2.ValueSpan;

public class HeaderSpan extends RelativeSizeSpan implements ParagraphStyle, ValueSpan<HeaderSpan.Level> {

    public enum Level {
        H1(1.5f),
        H2(1.3f),
        H3(1.15f);

        public final float sizeFactor;

        Level(float sizeFactor) {
            this.sizeFactor = sizeFactor;
        }
    }

    private final Level level;

    public HeaderSpan(Level level) {
        super(level.sizeFactor);
        this.level = level;
    }

    @Override
    public Level getValue() {
        return level;
    }

    @Override
    public HeaderSpan copy() {
        return new HeaderSpan(level);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setFakeBoldText(true);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        paint.setFakeBoldText(true);
    }
}
