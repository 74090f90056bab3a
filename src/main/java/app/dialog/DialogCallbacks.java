/*
 * Three no-argument callbacks for display-option, sorting and settings-click events.
 */
package app.dialog;

public interface DialogCallbacks {
    void onDisplayOptionsChanged();

    void onSortingChanged();

    void onSettingsClick();
}
