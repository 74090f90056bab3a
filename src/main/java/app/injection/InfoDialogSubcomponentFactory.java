/*
 * Creates InfoDialogMembersInjector instances for InfoDialog; AlarmSchedulerProvider.get
 * constructs this factory.
 */
package app.injection;

import app.dialog.InfoDialog;
import dagger.android.AndroidInjector;

public final class InfoDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InfoDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is only checked, so null or an object that is not an InfoDialog throws before the
     * injector is made.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((InfoDialog) obj).getClass();
        return new InfoDialogMembersInjector(this.component);
    }
}
