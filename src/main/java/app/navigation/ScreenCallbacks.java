/*
 * Lifecycle hooks for a screen, from creation and refresh through pausing to destruction.
 */
package app.navigation;

public interface ScreenCallbacks {
    void onCreate();

    void onDestroy();

    void onRefresh();

    void onResume();

    void onStart();

    void onStop();

    void onPause();
}
