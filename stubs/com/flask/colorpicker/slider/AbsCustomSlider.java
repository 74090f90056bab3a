// Stand-in for the colour picker's sliders (com.flask.colorpicker), which Maven Central does not
// serve: a horizontal bar with a handle; its value runs from 0 (left) to 1 (right) and is moved by
// touch. Subclasses paint the bar and map the value to the picker.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {

    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF barRect = new RectF();
    protected float value = 1f;
    protected int color = Color.WHITE;
    protected ColorPickerView colorPicker;
    private boolean showBorder;

    public AbsCustomSlider(Context context) {
        this(context, null);
    }

    public AbsCustomSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        handlePaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xff6e6e6e);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Sets the colour the bar is painted for; the value follows from it. */
    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    protected abstract float valueOf(int color);

    /** Paints the bar into barRect for the current colour. */
    protected abstract void drawBar(Canvas canvas);

    /** Tells the picker that the user moved the value. */
    protected abstract void onValueChanged(float value);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                float width = barRect.width();
                if (width > 0) {
                    value = Math.max(0f, Math.min(1f, (event.getX() - barRect.left) / width));
                    onValueChanged(value);
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float handleRadius = getHeight() / 2f - handlePaint.getStrokeWidth();
        barRect.set(getPaddingLeft() + handleRadius, getHeight() * 0.35f,
                getWidth() - getPaddingRight() - handleRadius, getHeight() * 0.65f);
        if (barRect.width() <= 0) {
            return;
        }
        drawBar(canvas);
        if (showBorder) {
            canvas.drawRect(barRect, borderPaint);
        }
        float x = barRect.left + value * barRect.width();
        canvas.drawCircle(x, getHeight() / 2f, Math.max(1f, handleRadius * 0.6f), handlePaint);
    }
}
