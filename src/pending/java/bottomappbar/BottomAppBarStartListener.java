/*
 * At animation start, forwards the event to the bar's J0 listener. If the bar's A returns a
 * floating button, sets its translation to the value BottomAppBar.v computes.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarStartListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.J0.onAnimationStart(animation);
        FloatingActionButton fab = bottomAppBar.A();
        // Without a button, only the forwarding happens.
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.v(bottomAppBar));
        }
    }
}
