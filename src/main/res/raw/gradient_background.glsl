#version 300 es
precision mediump float;

// Animated gradient background: ten colors, each anchored at a moving point
// (normalized 0..1 screen coordinates), blended by inverse squared distance,
// then mixed toward dimColor by dimOpacity.
uniform vec2 resolution;
uniform vec4 dimColor;
uniform float dimOpacity;
uniform vec4 colors[10];
uniform vec2 points[10];

out vec4 fragColor;

void main() {
    vec2 uv = gl_FragCoord.xy / resolution;
    uv.y = 1.0 - uv.y;
    vec4 sum = vec4(0.0);
    float total = 0.0;
    for (int i = 0; i < 10; i++) {
        vec2 d = uv - points[i];
        float w = 1.0 / (dot(d, d) + 0.0001);
        sum += colors[i] * w;
        total += w;
    }
    vec4 color = sum / total;
    fragColor = vec4(mix(color.rgb, dimColor.rgb, clamp(dimOpacity, 0.0, 1.0)), 1.0);
}
