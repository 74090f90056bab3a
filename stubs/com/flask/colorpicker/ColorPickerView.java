// Stand-in for the colour picker view (com.flask.colorpicker), which Maven Central does not serve: a
// colour wheel of circles (hue by angle, saturation by distance from the centre) laid out by a
// renderer; a touch picks the nearest circle. Lightness and alpha come from the attached sliders.
// The colour starts as the selected one of the initial colours, and getAllColors() gives those
// colours with the selected slot replaced by the picked colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A view that draws a flower of circles, takes hue and saturation from the nearest circle to a
 * touch and takes lightness and alpha from its sliders; it has no OnColorSelectedListener support,
 * unlike the library's ColorPickerView.
 */
public class ColorPickerView extends View {

    /**
     * Only FLOWER here; the library's WHEEL_TYPE also has CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final float[] hsv = new float[3];
    private ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE.FLOWER);
    private List<ColorCircle> circles = Collections.emptyList();
    private int density = 10;
    private boolean showBorder;
    private Integer[] initialColors = new Integer[] {null, null, null, null, null};
    private int selectedIndex;
    private float hue;
    private float saturation;
    private float lightness = 1f;
    private float alpha = 1f;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp);
        borderPaint.setColor(0x40000000);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2 * dp);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        relayout();
    }

    /** Number of rings of the wheel. */
    public void setDensity(int density) {
        this.density = density;
        relayout();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    /** The colours to start from; the one at selectedIndex becomes the current colour. */
    public void setInitialColors(Integer[] colors, int selectedIndex) {
        initialColors = colors.clone();
        this.selectedIndex = selectedIndex;
        Integer color = selectedIndex >= 0 && selectedIndex < colors.length ? colors[selectedIndex] : null;
        if (color != null) {
            setColor(color);
        }
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public int getSelectedColor() {
        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = lightness;
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    public Integer[] getAllColors() {
        Integer[] colors = initialColors.clone();
        if (selectedIndex >= 0 && selectedIndex < colors.length) {
            colors[selectedIndex] = getSelectedColor();
        }
        return colors;
    }

    /** Called by the lightness slider. */
    public void setLightness(float value) {
        lightness = value;
        changed(lightnessSlider);
    }

    /** Called by the alpha slider. */
    public void setAlphaValue(float value) {
        alpha = value;
        changed(alphaSlider);
    }

    private void setColor(int color) {
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color) / 255f;
        changed(null);
    }

    /** Updates the sliders other than the one that moved, redraws and tells the listeners. */
    private void changed(Object source) {
        int color = getSelectedColor();
        if (lightnessSlider != null && source != lightnessSlider) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null && source != alphaSlider) {
            alphaSlider.setColor(color);
        }
        invalidate();
        for (OnColorChangedListener listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(color);
        }
    }

    private void relayout() {
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || renderer == null) {
            circles = Collections.emptyList();
        } else {
            float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            circles = renderer.layout(cx, cy, size / 2f * 0.92f, density);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = height;
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || circles.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                ColorCircle nearest = null;
                float best = Float.MAX_VALUE;
                for (ColorCircle c : circles) {
                    float dx = c.x - event.getX();
                    float dy = c.y - event.getY();
                    float d = dx * dx + dy * dy;
                    if (d < best) {
                        best = d;
                        nearest = c;
                    }
                }
                if (nearest != null && (nearest.hue != hue || nearest.saturation != saturation)) {
                    hue = nearest.hue;
                    saturation = nearest.saturation;
                    changed(null);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ColorCircle selected = null;
        float best = Float.MAX_VALUE;
        for (ColorCircle c : circles) {
            hsv[0] = c.hue;
            hsv[1] = c.saturation;
            hsv[2] = lightness;
            circlePaint.setColor(Color.HSVToColor(Math.round(alpha * 255), hsv));
            canvas.drawCircle(c.x, c.y, c.radius, circlePaint);
            if (showBorder) {
                canvas.drawCircle(c.x, c.y, c.radius, borderPaint);
            }
            float dh = Math.abs(c.hue - hue);
            float d = Math.min(dh, 360f - dh) / 360f + Math.abs(c.saturation - saturation);
            if (d < best) {
                best = d;
                selected = c;
            }
        }
        if (selected != null) {
            selectionPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(selected.x, selected.y, selected.radius + selectionPaint.getStrokeWidth(), selectionPaint);
        }
    }
}
