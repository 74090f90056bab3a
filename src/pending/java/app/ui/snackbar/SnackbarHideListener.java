/*
 * Fades a snackbar's content out as its hide animation begins and calls d() on the bar when it
 * ends. Both child views use the bar's b_5 duration and the layout's interpolator, and the second
 * view is touched only while visible.
 */
package app.ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ContentViewCallback contentViewCallback = bar.j_2;
        int fadeOutDuration = bar.b_5;
        // bar.j_2 must be a SnackbarContentLayout, or this cast throws ClassCastException.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentViewCallback;

        snackbarContentLayout.q.setAlpha(1.0f);
        long durationMillis = fadeOutDuration;
        ViewPropertyAnimator duration = snackbarContentLayout.q.animate().alpha(0.0f).setDuration(durationMillis);
        TimeInterpolator timeInterpolator = snackbarContentLayout.v;
        // The zero start delay is set on purpose: View.animate() reuses one animator per view, and
        // the show fade leaves a delay on it.
        duration.setInterpolator(timeInterpolator).setStartDelay(0L).start();
        // 0 is View.VISIBLE; a hidden view keeps its alpha.
        if (snackbarContentLayout.u.getVisibility() == 0) {
            snackbarContentLayout.u.setAlpha(1.0f);
            snackbarContentLayout.u.animate().alpha(0.0f).setDuration(durationMillis).setInterpolator(timeInterpolator).setStartDelay(0L).start();
        }
    }
}
