/*
 * Creates a TextSizeSettingsFragmentMembersInjector for a TextSizeSettingsFragment, reusing this
 * factory's AppComponent.
 */
package app.injection;

import app.settings.TextSizeSettingsFragment;
import dagger.android.AndroidInjector;

public final class TextSizeSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TextSizeSettingsFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The argument is only validated: null throws NullPointerException, and another type throws
     * ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((TextSizeSettingsFragment) obj).getClass();
        return new TextSizeSettingsFragmentMembersInjector(this.component);
    }
}
