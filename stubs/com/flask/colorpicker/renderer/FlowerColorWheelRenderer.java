// Stand-in for the colour picker's "flower" wheel (com.flask.colorpicker), which Maven Central does
// not serve: rings of circles around the centre, white in the middle and fully saturated at the
// rim, the circles growing towards the rim; the angle gives the hue.
package com.flask.colorpicker.renderer;

import com.flask.colorpicker.ColorCircle;

import java.util.ArrayList;
import java.util.List;

public final class FlowerColorWheelRenderer implements ColorWheelRenderer {

    @Override
    public List<ColorCircle> layout(float centerX, float centerY, float radius, int density) {
        List<ColorCircle> circles = new ArrayList<>();
        int rings = Math.max(2, density);
        float step = radius / rings;
        circles.add(new ColorCircle(centerX, centerY, step * 0.4f, 0f, 0f));
        for (int ring = 1; ring < rings; ring++) {
            float saturation = (float) ring / (rings - 1);
            float distance = ring * step;
            float circleRadius = step * (0.3f + 0.25f * saturation);
            int count = Math.max(6, (int) (2 * Math.PI * distance / (2.2f * circleRadius)));
            float offset = ring % 2 == 0 ? 0f : 0.5f;
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * (i + offset) / count;
                float hue = (float) Math.toDegrees(angle) % 360f;
                circles.add(new ColorCircle(
                        centerX + (float) (distance * Math.cos(angle)),
                        centerY - (float) (distance * Math.sin(angle)),
                        circleRadius, hue, saturation));
            }
        }
        return circles;
    }
}
