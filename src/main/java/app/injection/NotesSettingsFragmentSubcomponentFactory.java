/*
 * Creates a NotesSettingsFragmentMembersInjector for a NotesSettingsFragment;
 * AudioPlayerControllerProvider2.get constructs this factory.
 */
package app.injection;

import app.settings.NotesSettingsFragment;
import dagger.android.AndroidInjector;

public final class NotesSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotesSettingsFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is only type-checked: null throws NullPointerException, and another type throws
     * ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotesSettingsFragment) obj).getClass();
        return new NotesSettingsFragmentMembersInjector(this.component);
    }
}
