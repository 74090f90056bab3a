/*
 * Produces the members injector for NotesWidgetSettingsFragment and gives it this factory's
 * AppComponent.
 */
package app.injection;

import app.settings.NotesWidgetSettingsFragment;
import dagger.android.AndroidInjector;

public final class AppearanceSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AppearanceSettingsFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * create only checks obj: a null throws NullPointerException through getClass(), and another
     * type throws ClassCastException. The returned injector never stores the instance.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotesWidgetSettingsFragment) obj).getClass();
        return new AppearanceSettingsFragmentMembersInjector(this.component);
    }
}
