/*
 * Creates ReachabilityHelpDialogMembersInjector instances; ExportManagerProvider2.get builds this
 * factory from selfRef.
 */
package app.injection;

import app.dialog.ReachabilityHelpDialog;
import dagger.android.AndroidInjector;

public final class ReachabilityHelpDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReachabilityHelpDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is only validated: null gives NullPointerException, and a different type gives
     * ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ReachabilityHelpDialog) obj).getClass();
        return new ReachabilityHelpDialogMembersInjector(this.component);
    }
}
