/*
 * Creates an ExportManagerProvider on demand, the factory that yields
 * CategoryHelpDialogMembersInjector instances.
 */
package app.injection;

import dagger.Lazy;

public final class NotificationHelperProvider implements Lazy<Object> {
    public final AppComponent component;

    public NotificationHelperProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory on each call, using selfRef.
        return new ExportManagerProvider(this.component.selfRef);
    }
}
