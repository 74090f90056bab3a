/*
 * Builds a SettingsReachabilityFragmentMembersInjector for a ReachabilityFragment and passes on
 * this factory's AppComponent.
 */
package app.injection;

import app.settings.ReachabilityFragment;
import dagger.android.AndroidInjector;

public final class SettingsReachabilityFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsReachabilityFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is only checked: null throws NullPointerException, and an object that is not a
     * ReachabilityFragment throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ReachabilityFragment) obj).getClass();
        return new SettingsReachabilityFragmentMembersInjector(this.component);
    }
}
