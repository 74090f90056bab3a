/*
 * Assigns a ReachabilityHelpDialog's androidInjector from createActivityInjector() on the shared
 * component; it is the one field set here.
 */
package app.injection;

import app.dialog.ReachabilityHelpDialog;
import dagger.android.AndroidInjector;

public final class ReachabilityHelpDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ReachabilityHelpDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument that is not a ReachabilityHelpDialog throws ClassCastException at this cast.
        ReachabilityHelpDialog reachabilityHelpDialog = (ReachabilityHelpDialog) obj;
        reachabilityHelpDialog.androidInjector = this.component.createActivityInjector();
    }
}
