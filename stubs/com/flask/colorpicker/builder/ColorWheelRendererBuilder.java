// Stand-in for the colour picker's renderer factory (com.flask.colorpicker), which Maven Central
// does not serve.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;

public final class ColorWheelRendererBuilder {

    private ColorWheelRendererBuilder() {
    }

    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        switch (type) {
            case FLOWER:
                return new FlowerColorWheelRenderer();
            default:
                throw new IllegalArgumentException("wheel type " + type);
        }
    }
}
