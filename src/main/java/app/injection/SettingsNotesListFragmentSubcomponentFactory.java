/*
 * Returns a SettingsNotesListFragmentMembersInjector for a SettingsNotesListFragment and shares
 * this factory's AppComponent with it.
 */
package app.injection;

import app.settings.SettingsNotesListFragment;
import dagger.android.AndroidInjector;

public final class SettingsNotesListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsNotesListFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The fragment is type-checked and then dropped: null throws NullPointerException, and any
     * other type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SettingsNotesListFragment) obj).getClass();
        return new SettingsNotesListFragmentMembersInjector(this.component);
    }
}
