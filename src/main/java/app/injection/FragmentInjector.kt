/*
 * Field-injects an InterfaceSettingsFragment from the AppComponent. Each inject call pulls a value
 * from every provider through get() and assigns it, so calling it again replaces all of them.
 */
package app.injection

import app.menu.SettingsMenuService
import app.settings.InterfaceSettingsFragment
import dagger.android.AndroidInjector

class FragmentInjector(val component: AppComponent) : AndroidInjector<InterfaceSettingsFragment> {
    override fun inject(instance: InterfaceSettingsFragment) {
        instance.androidInjector = component.createActivityInjector()
        instance.viewModelFactory = component.injectorMapProvider.get()
        instance.uiSettingsService = component.uiSettingsServiceProvider.get()
        instance.prefs = component.mcPrefsProvider.get()
        instance.interfaceSettingsPrefs = component.interfaceSettingsPrefsProvider.get()
        instance.reachabilitySettingsPrefs = component.reachabilitySettingsPrefsProvider.get()
        instance.analytics = component.dispatcherProvider.get()
        // This is built here rather than taken from a provider, so each injection makes a new
        // SettingsMenuService.
        instance.focusedFieldMenu = SettingsMenuService(component.app, component.mcPrefsProvider.get(), component.interfaceSettingsPrefsProvider.get())
    }
}
