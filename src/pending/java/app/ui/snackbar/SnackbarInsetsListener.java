/*
 * On each insets change, copies three inset values into the bar's n, o and p fields, calls g() on
 * the bar, and returns the same insets object unchanged.
 */
package app.ui.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements x0.r_2 {

    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final x0.r0_2 c(View view, x0.r0_2 windowInsetsCompat) {
        bar.n = windowInsetsCompat.b();
        bar.o = windowInsetsCompat.c();
        bar.p = windowInsetsCompat.d();
        bar.g();
        return windowInsetsCompat;
    }
}
