/*
 * Creates a TextSizeSettingsFragmentSubcomponentFactory from the component's selfRef field, only
 * when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class BackupManagerProvider implements Lazy<Object> {
    public final AppComponent component;

    public BackupManagerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Every get() returns a newly constructed factory.
        return new TextSizeSettingsFragmentSubcomponentFactory(this.component.selfRef);
    }
}
