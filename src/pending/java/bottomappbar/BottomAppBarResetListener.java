/*
 * Clears the bar's p0_3 field when the animation ends; the start callback only calls getClass on
 * the bar.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarResetListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarResetListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, since Animator then calls onAnimationEnd too.
        bar.p0_3 = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.getClass();
    }
}
