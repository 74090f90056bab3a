/*
 * Contract for driving a floating action button: a button is attached, its badge count, mode,
 * visibility and enabled state arrive as flows, and clicks and resets are passed in.
 */
package app.fab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.flow.Flow;

public interface FabController {
    Flow<Integer> getBadgeCount();

    void attachFab(FloatingActionButton floatingActionButton);

    Flow<FabMode> getFabMode();

    Flow<Boolean> getFabVisible();

    Flow<Boolean> getFabEnabled();

    void onReset();

    void onFabClick();
}
