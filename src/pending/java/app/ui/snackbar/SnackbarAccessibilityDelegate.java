/*
 * Accessibility delegate for a transient bottom bar: it adds a dismiss action to the bar's node
 * and, when that action is performed, calls a() on the bar instead of the default handling.
 */
package app.ui.snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends x0.a_2 {

    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void d(View view, y0.g_2 accessibilityNodeInfoCompat) {
        // The inherited setup runs first, so the dismiss action is added to an already filled
        // node.
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        // 1048576 is the dismiss action
        accessibilityNodeInfoCompat.a(1048576);
        accessibilityNodeInfoCompat.j(true);
    }

    @Override
    public final boolean g(View view, int action, Bundle bundle) {
        // Returning true reports the action as handled; every other action goes to the base
        // delegate.
        if (action == 1048576) {
            bar.a();
            return true;
        }
        return super.g(view, action, bundle);
    }
}
