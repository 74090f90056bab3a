/*
 * Wraps a context in the theme overlay given by materialThemeOverlay for the attributes and
 * default style. It then applies any android:theme or app theme from the attributes on top, so a
 * view-level theme still overrides the overlay. The original context is returned when no overlay
 * is set or the context already uses it.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lornenix.maxnote.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr,
                                               int defStyleRes) {

        TypedArray materialThemeOverlayArray =
                context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        // Resource id 0 means no overlay is set.
        int themeOverlayResourceId = materialThemeOverlayArray.getResourceId(0, 0);
        materialThemeOverlayArray.recycle();
        // A wrapper already built on this overlay is returned as it is instead of being wrapped
        // again.
        boolean isContextWrapped =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId()
                        == themeOverlayResourceId;
        if (themeOverlayResourceId == 0 || isContextWrapped) {
            return context;
        }

        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(context, themeOverlayResourceId);

        // android:theme takes precedence over the app theme attribute
        TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int defaultTheme = themeTypedArray.getResourceId(0, 0);
        int providedTheme = themeTypedArray.getResourceId(1, 0);
        themeTypedArray.recycle();
        if (defaultTheme == 0) {
            defaultTheme = providedTheme;
        }

        if (defaultTheme != 0) {
            // applyStyle with force true lets the view's theme replace values the overlay set.
            contextThemeWrapper.getTheme().applyStyle(defaultTheme, true);
        }

        return contextThemeWrapper;
    }
}
