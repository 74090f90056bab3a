/*
 * Supplies a NotesSettingsFragmentSubcomponentFactory on demand, which in turn yields
 * NotesSettingsFragmentMembersInjector instances.
 */
package app.injection;

import dagger.Lazy;

public final class AudioPlayerControllerProvider2 implements Lazy<Object> {
    public final AppComponent component;

    public AudioPlayerControllerProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory on every get(), using the component's selfRef.
        return new NotesSettingsFragmentSubcomponentFactory(this.component.selfRef);
    }
}
