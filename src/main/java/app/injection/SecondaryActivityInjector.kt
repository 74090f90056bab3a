/*
 * Field-injects SettingsFragment from the AppComponent, covering preferences, theme, leaderboard,
 * account, donation, security, backup and permission services. Most values are provider get()
 * results taken at injection time. The router, externalCommunicationService and localeService come
 * from component methods, and three objects are built here around provider values.
 */
package app.injection

import app.menu.SettingsMenuService
import app.settings.SettingsFragment
import dagger.android.AndroidInjector
import tutorial.badges.BadgePrefs
import tutorial.badges.FormatColorsTutorialPrefs

class SecondaryActivityInjector(val component: AppComponent) : AndroidInjector<SettingsFragment> {
    override fun inject(instance: SettingsFragment) {
        instance.androidInjector = component.createActivityInjector()
        instance.viewModelFactory = component.injectorMapProvider.get()
        instance.uiSettingsService = component.uiSettingsServiceProvider.get()
        instance.prefs = component.mcPrefsProvider.get()
        instance.themePrefs = component.appConfigProvider.get()
        // tutorialPrefsProvider feeds four fields, each through its own get() call: this one,
        // wrappedSource, and the two badge wrappers below.
        instance.themeSettingsService = component.tutorialPrefsProvider.get()
        instance.analytics = component.dispatcherProvider.get()
        instance.router = AppComponent.provideRouter(component)
        instance.externalCommunicationService = component.createNavigator()
        instance.localeService = component.createPrefsHelper()
        // The field receives the value returned by get(), not the provider itself.
        instance.leaderboardApiServiceProvider = component.leaderboardApiProvider.get()
        instance.googleAccountService = component.googleAccountServiceProvider.get()
        instance.donateInfoService = component.donateInfoServiceProvider.get()
        instance.currentLeaderboardPositionService = component.currentLeaderboardPositionServiceProvider.get()
        instance.unreadZalriNoService = component.unreadZalriNoServiceProvider.get()
        instance.reachabilityController = component.reachabilityControllerProvider.get()
        instance.wrappedSource = component.tutorialPrefsProvider.get()
        // FormatColorsTutorialPrefs and BadgePrefs are constructed here, so every injection wraps
        // the tutorial prefs in new objects.
        instance.badgeStore = FormatColorsTutorialPrefs(component.tutorialPrefsProvider.get())
        instance.badgesService = BadgePrefs(component.tutorialPrefsProvider.get())
        instance.appSecurityManager = component.appSecurityManagerProvider.get()
        instance.developerModeService = component.developerModeServiceProvider.get()
        instance.profileAndBackupService = component.settingsProvider.get()
        instance.backupWorkService = component.backupWorkServiceProvider.get()
        instance.backupAvailabilityService = component.backupAvailabilityServiceProvider.get()
        // This uses the same construction as focusedFieldMenu in the interface settings injector:
        // a new SettingsMenuService built from the app, the main prefs and the interface settings
        // prefs.
        instance.languageMenuController = SettingsMenuService(component.app, component.mcPrefsProvider.get(), component.interfaceSettingsPrefsProvider.get())
        instance.permissionService = component.permissionServiceProvider.get()
    }
}
