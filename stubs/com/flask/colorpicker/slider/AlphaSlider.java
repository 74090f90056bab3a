// Stand-in for the colour picker's alpha slider (com.flask.colorpicker), which Maven Central does
// not serve: from transparent to the opaque colour.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Maps the bar to the picker's alpha; unlike the library's AlphaSlider, it paints no checkerboard
 * behind the gradient.
 */
public class AlphaSlider extends AbsCustomSlider {

    public AlphaSlider(Context context) {
        super(context);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected void drawBar(Canvas canvas) {
        int opaque = color | 0xff000000;
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
        canvas.drawRect(barRect, barPaint);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }
}
