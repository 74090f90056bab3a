/*
 * Hands out an AreYouSureDialogMembersInjector for an AreYouSureDialog and passes along its own
 * AppComponent.
 */
package app.injection;

import app.dialog.AreYouSureDialog;
import dagger.android.AndroidInjector;

public final class AreYouSureDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AreYouSureDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The argument is only type-checked: null throws NullPointerException via getClass(), and
     * another type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AreYouSureDialog) obj).getClass();
        return new AreYouSureDialogMembersInjector(this.component);
    }
}
