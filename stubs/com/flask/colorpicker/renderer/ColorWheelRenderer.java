// Stand-in for the colour picker's wheel renderer (com.flask.colorpicker), which Maven Central does
// not serve: lays out the circles of the colour wheel.
package com.flask.colorpicker.renderer;

import com.flask.colorpicker.ColorCircle;

import java.util.List;

public interface ColorWheelRenderer {
    /** Circles of a wheel of the given radius around (centerX, centerY), in density rings. */
    List<ColorCircle> layout(float centerX, float centerY, float radius, int density);
}
