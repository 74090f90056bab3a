/*
 * A ColorPreferenceCompat that also registers as a ColorSelectionListener. Both callbacks are
 * final with empty bodies, so selecting a color or dismissing the dialog leaves this preference
 * unchanged.
 */
package com.onegravity.colorpreference;

import android.content.Context;
import android.util.AttributeSet;

import colorpicker.ColorSelectionListener;

public class ColorPickerPreference extends ColorPreferenceCompat implements ColorSelectionListener {
    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onColorSelected(int color) {
    }

    @Override
    public final void onDialogDismissed() {
    }
}
