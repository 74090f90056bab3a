package app.fab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lk.c_2;

/**
 * Exposes badge count, mode, visibility and enabled state for an attached FloatingActionButton.
 */
public interface FabController {
    c_2<Integer> getBadgeCount();

    void attachFab(FloatingActionButton floatingActionButton);

    c_2<FabMode> getFabMode();

    c_2<Boolean> getFabVisible();

    c_2<Boolean> getFabEnabled();

    void onReset();
}
