/*
 * Runnable holding one transient bottom bar and calling d() on it each time it runs, the same call
 * the hide listener makes when its animation ends.
 */
package app.ui.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissRunnable implements Runnable {

    public final BaseTransientBottomBar bar;

    public SnackbarDismissRunnable(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        bar.d();
    }
}
