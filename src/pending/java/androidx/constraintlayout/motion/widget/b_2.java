/*
 * Holds settings read from one XML element's styled attributes and turns two of them into number
 * pairs through the static tables E and F. The constructor fills fields from a TypedArray. Methods
 * a and b look up views by stored ids and copy their bounds into a caller's RectF. Method c
 * rewrites rows of the shared tables and reloads the cached pairs. Because E and F are static, c
 * affects every instance and any later construction.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    /**
     * Indexed by field a; column 0 goes to h and column 1 to g. Rows 5 and 6 are rewritten by c.
     */
    public static final float[][] E = {{0.5f, 0.0f}, {0.0f, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f}, {0.5f, 0.5f}, {0.0f, 0.5f}, {1.0f, 0.5f}};
    /**
     * Indexed by field b when b is below 6; column 0 goes to k and column 1 to l.
     */
    public static final float[][] F = {{0.0f, -1.0f}, {0.0f, 1.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}};
    public float p;
    public float q;
    public int a = 0;
    public int b = 0;
    public int c = 0;
    public int d_3 = -1;
    /**
     * e and f default to -1, which methods b and a treat as no view, returning null.
     */
    public int e = -1;
    public int f = -1;
    public float g = 0.5f;
    public float h = 0.5f;
    public int i = -1;
    public boolean j = false;
    public float k = 0.0f;
    public float l = 1.0f;
    public boolean m = false;
    public final float[] n = new float[2];
    public final int[] o = new int[2];
    public float s = 4.0f;
    public float t = 1.2f;
    public boolean u = true;
    public float v = 1.0f;
    public int w = 0;
    public float x = 10.0f;
    public float y = 10.0f;
    public float z = 1.0f;
    /**
     * A and B stay NaN unless their attributes are present.
     */
    public float A = Float.NaN;
    public float B = Float.NaN;
    public int C = 0;
    public int D = 0;
    public final MotionLayout r;

    public b_2(Context context, MotionLayout motionLayout, XmlResourceParser xmlParser) {
        this.r = motionLayout;
        AttributeSet attrs = Xml.asAttributeSet(xmlParser);
        TypedArray a = context.obtainStyledAttributes(attrs, res.Styleables.motionAttrs);
        int N = a.getIndexCount();
        // Only attributes set in the XML are visited, and each index fills one field; fields that
        // are not set keep their initializers.
        for (int i = 0; i < N; ++i) {
            float[] array;
            int attr = a.getIndex(i);
            if (attr == 16) {
                this.d_3 = a.getResourceId(attr, this.d_3);
                continue;
            }
            if (attr == 17) {
                this.a = a.getInt(attr, this.a);
                // a is not range-checked, so a value outside 0..6 throws
                // ArrayIndexOutOfBoundsException. For example, a = 2 reads {1.0, 0.5}, giving h =
                // 1.0 and g = 0.5.
                array = E[this.a];
                this.h = array[0];
                this.g = array[1];
                continue;
            }
            if (attr == 1) {
                this.b = a.getInt(attr, this.b);
                // Values 0..5 pick a row of F; for example, b = 3 gives k = 1.0 and l = 0.0. A
                // value of 6 or more sets k and l to NaN and j to true, and a negative value
                // throws.
                if (this.b < 6) {
                    array = F[this.b];
                    this.k = array[0];
                    this.l = array[1];
                    continue;
                }
                this.l = Float.NaN;
                this.k = Float.NaN;
                this.j = true;
                continue;
            }
            if (attr == 6) {
                this.s = a.getFloat(attr, this.s);
                continue;
            }
            if (attr == 5) {
                this.t = a.getFloat(attr, this.t);
                continue;
            }
            if (attr == 7) {
                this.u = a.getBoolean(attr, this.u);
                continue;
            }
            if (attr == 2) {
                this.v = a.getFloat(attr, this.v);
                continue;
            }
            if (attr == 3) {
                this.x = a.getFloat(attr, this.x);
                continue;
            }
            if (attr == 18) {
                this.e = a.getResourceId(attr, this.e);
                continue;
            }
            if (attr == 9) {
                this.c = a.getInt(attr, this.c);
                continue;
            }
            if (attr == 8) {
                // Unlike the other fields, w here and f below fall back to 0 instead of their
                // current values.
                this.w = a.getInteger(attr, 0);
                continue;
            }
            if (attr == 4) {
                this.f = a.getResourceId(attr, 0);
                continue;
            }
            if (attr == 10) {
                this.i = a.getResourceId(attr, this.i);
                continue;
            }
            if (attr == 12) {
                this.y = a.getFloat(attr, this.y);
                continue;
            }
            if (attr == 13) {
                this.z = a.getFloat(attr, this.z);
                continue;
            }
            if (attr == 14) {
                this.A = a.getFloat(attr, this.A);
                continue;
            }
            if (attr == 15) {
                this.B = a.getFloat(attr, this.B);
                continue;
            }
            if (attr == 11) {
                this.C = a.getInt(attr, this.C);
                continue;
            }
            if (attr != 0) continue;
            this.D = a.getInt(attr, this.D);
        }
        // The TypedArray is recycled only after every value is read, and it must not be used
        // afterward.
        a.recycle();
    }

    public final RectF a(MotionLayout motionLayout, RectF rect) {
        if (this.f == -1) {
            return null;
        }
        View layout = motionLayout.findViewById(this.f);
        if (layout == null) {
            return null;
        }
        // Bounds are the view's left, top, right and bottom relative to its parent. The caller's
        // rect is filled and returned, so no new RectF is allocated.
        rect.set(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        return rect;
    }

    public final RectF b(ViewGroup view, RectF rect) {
        if (this.e == -1) {
            return null;
        }
        View child = view.findViewById(this.e);
        if (child == null) {
            return null;
        }
        rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        return rect;
    }

    // Switches the last entries of the shared tables between their two orientations and reloads the cached values
    public final void c(boolean start) {
        float[][] position = E;
        float[][] direction = F;
        // Rows are shared by reference. With true, rows 3 and 2 of F go into rows 4 and 5, and
        // rows 2 and 1 of E go into rows 5 and 6. With false, the opposite rows are used, which
        // match the initial table contents.
        if (start) {
            direction[4] = direction[3];
            direction[5] = direction[2];
            position[5] = position[2];
            position[6] = position[1];
        } else {
            direction[4] = direction[2];
            direction[5] = direction[3];
            position[5] = position[1];
            position[6] = position[2];
        }
        float[] array = position[this.a];
        this.h = array[0];
        this.g = array[1];
        // For b of 6 or more, k and l stay NaN as the constructor set them.
        if (this.b >= 6) {
            return;
        }
        array = direction[this.b];
        this.k = array[0];
        this.l = array[1];
    }

    @Override
    public final String toString() {
        // k is NaN when b was 6 or more, which prints as rotation; otherwise k and l are printed
        // separated by a comma.
        return Float.isNaN(this.k) ? "rotation" : this.k + " , " + this.l;
    }
}
