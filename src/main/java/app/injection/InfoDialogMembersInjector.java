/*
 * Sets an InfoDialog's androidInjector from the component's createActivityInjector();
 * InfoDialogSubcomponentFactory returns this injector.
 */
package app.injection;

import app.dialog.InfoDialog;
import dagger.android.AndroidInjector;

public final class InfoDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public InfoDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Arguments that are not an InfoDialog throw ClassCastException here.
        InfoDialog infoDialog = (InfoDialog) obj;
        infoDialog.androidInjector = this.component.createActivityInjector();
    }
}
