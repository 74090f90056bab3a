// Stand-in for the colour picker (com.flask.colorpicker), which Maven Central does not serve: one
// circle of the colour wheel, at a place, with a hue and a saturation.
package com.flask.colorpicker;

public final class ColorCircle {
    public final float x;
    public final float y;
    public final float radius;
    public final float hue;
    public final float saturation;

    public ColorCircle(float x, float y, float radius, float hue, float saturation) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.hue = hue;
        this.saturation = saturation;
    }
}
