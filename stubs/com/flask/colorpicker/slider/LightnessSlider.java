// Stand-in for the colour picker's lightness slider (com.flask.colorpicker), which Maven Central
// does not serve: from black to the colour at full lightness (HSV value).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

public class LightnessSlider extends AbsCustomSlider {

    private final float[] hsv = new float[3];

    public LightnessSlider(Context context) {
        super(context);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float valueOf(int color) {
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected void drawBar(Canvas canvas) {
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        int full = Color.HSVToColor(hsv);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRect(barRect, barPaint);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
