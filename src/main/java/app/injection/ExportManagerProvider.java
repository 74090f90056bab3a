/*
 * Acts as the AndroidInjector.Factory for CategoryHelpDialog and returns
 * CategoryHelpDialogMembersInjector instances; NotificationHelperProvider.get constructs it.
 */
package app.injection;

import app.dialog.CategoryHelpDialog;
import dagger.android.AndroidInjector;

public final class ExportManagerProvider implements AndroidInjector.Factory {
    public final AppComponent component;

    public ExportManagerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is only type-checked: null throws NullPointerException, and an object that is not a
     * CategoryHelpDialog throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CategoryHelpDialog) obj).getClass();
        return new CategoryHelpDialogMembersInjector(this.component);
    }
}
