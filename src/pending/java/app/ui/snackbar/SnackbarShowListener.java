/*
 * Fades a snackbar's content in during its show animation and calls e() on the bar when that
 * animation ends. The fade lasts bar.a milliseconds and is delayed so it finishes together with
 * the bar's total duration bar.c.
 */
package app.ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.e();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ContentViewCallback contentViewCallback = bar.j_2;
        int totalDuration = bar.c;
        int fadeDuration = bar.a;
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentViewCallback;

        // Alpha starts at 0 so the view stays invisible through the start delay.
        snackbarContentLayout.q.setAlpha(0.0f);
        long durationMillis = fadeDuration;
        ViewPropertyAnimator duration = snackbarContentLayout.q.animate().alpha(1.0f).setDuration(durationMillis);
        TimeInterpolator timeInterpolator = snackbarContentLayout.v;
        // The delay is total minus fade: a 250 ms total with a 180 ms fade waits 70 ms, so the
        // fade ends at 250 ms.
        duration.setInterpolator(timeInterpolator).setStartDelay(totalDuration - fadeDuration).start();
        // Only a visible second view gets the same fade; 0 is View.VISIBLE.
        if (snackbarContentLayout.u.getVisibility() == 0) {
            snackbarContentLayout.u.setAlpha(0.0f);
            snackbarContentLayout.u.animate().alpha(1.0f).setDuration(durationMillis).setInterpolator(timeInterpolator).setStartDelay(totalDuration - fadeDuration).start();
        }
    }
}
