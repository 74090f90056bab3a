/*
 * Ends a menu animation for the bar, unless the animation was cancelled. If the bar holds a
 * pending menu resource in C0, it clears the menu and applies that resource through m. It then
 * calls J with the menu view, the mode, the animate flag and whether a swap took place.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {

    /**
     * Animator also calls onAnimationEnd after a cancel, so this flag stops a cancelled animation
     * from doing the end work.
     */
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int animationMode;
    public final boolean animate;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarMenuListener(
            BottomAppBar bottomAppBar, ActionMenuView menuView, int animationMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.animationMode = animationMode;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenuResId = bottomAppBar.C0;
            boolean replaced = pendingMenuResId != 0;
            // swap in the pending menu before moving the menu view
            if (pendingMenuResId != 0) {
                // C0 is reset before the menu is rebuilt so the same resource is consumed only
                // once.
                bottomAppBar.C0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.m(pendingMenuResId);
            }
            bottomAppBar.J(menuView, animationMode, animate, replaced);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
