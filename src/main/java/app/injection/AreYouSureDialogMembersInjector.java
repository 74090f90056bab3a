/*
 * Gives an AreYouSureDialog its androidInjector, taken from the component's
 * createActivityInjector(); it is the only field this injector sets.
 */
package app.injection;

import app.dialog.AreYouSureDialog;
import dagger.android.AndroidInjector;

public final class AreYouSureDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public AreYouSureDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument that is not an AreYouSureDialog fails here with ClassCastException.
        AreYouSureDialog areYouSureDialog = (AreYouSureDialog) obj;
        areYouSureDialog.androidInjector = this.component.createActivityInjector();
    }
}
