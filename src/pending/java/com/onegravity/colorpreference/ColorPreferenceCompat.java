/*
 * A Preference that reads its color-picker settings from styled XML attributes when it is built,
 * and reports its default value as an int. The constructor reads the column count, shape, size,
 * alpha-slider flag and a color array resource, and turns that array into ints. The TypedArray is
 * recycled in a finally block even when a read throws.
 */
package com.onegravity.colorpreference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.lornenix.maxnote.R;

import colorpicker.ColorStyleable;

import colorstyle.ColorShape;
import colorstyle.ColorSize;

public class ColorPreferenceCompat extends Preference {
    /**
     * Starts at 5, and the constructor replaces it with attribute index 2 when that attribute is
     * present.
     */
    public int columnCount = 5;

    public ColorPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

        ColorShape shapeType = ColorShape.CIRCLE;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ColorStyleable.attributes, 0, 0);
        try {
            // These indices are positions in ColorStyleable.attributes, not resource ids, and each
            // read gives the fallback to use when the attribute is missing.
            columnCount = typedArray.getInteger(2, columnCount);
            shapeType = ColorShape.getShape(typedArray.getInteger(1, 1));
            ColorSize sizeType = ColorSize.getSize(typedArray.getInteger(4, 1));

            boolean showAlphaSlider = typedArray.getBoolean(3, true);

            // color array can either be a string array resource or an integer array resource,
            // we need to handle both cases
            int resourceId = typedArray.getResourceId(0, R.array.default_color_choice_values);
            Resources resources = context.getResources();
            String[] colorStrings = resources.getStringArray(resourceId);
            int[] colorInts = resources.getIntArray(resourceId);
            // Reading an integer-array resource as strings gives null entries, so a non-null first
            // entry selects the string path; a zero-length array makes this index throw.
            boolean isStringList = colorStrings[0] != null;
            int[] colorChoice = new int[isStringList ? colorStrings.length : colorInts.length];
            for (int i = 0; i < colorChoice.length; i++) {
                // For example, "#FF0000" parses to 0xFFFF0000, while an unparseable string makes
                // Color.parseColor throw IllegalArgumentException.
                colorChoice[i] = isStringList ? Color.parseColor(colorStrings[i]) : colorInts[i];
            }
        } finally {
            // Runs even if parsing throws; typedArray must not be read after this.
            typedArray.recycle();
        }
        ColorSize defaultSizeType = ColorSize.NORMAL;
    }

    @Override
    public final Object onGetDefaultValue(TypedArray typedArray, int index) {
        return typedArray.getInt(index, 0);
    }
}
