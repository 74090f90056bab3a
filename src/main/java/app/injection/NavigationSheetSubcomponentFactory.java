package app.injection;

import app.navigation.NotesListFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the navigation sheet (app.navigation.NotesListFragment) from the component.
 */
public final class NavigationSheetSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NavigationSheetSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        return instance -> {
            NotesListFragment sheet = (NotesListFragment) instance;
            sheet.androidInjector = component.createActivityInjector();
            sheet.viewModelFactory = component.injectorMapProvider.get();
            sheet.uiSettingsService = component.uiSettingsServiceProvider.get();
            sheet.appPreferences = component.mcPrefsProvider.get();
            sheet.announcementPrefs = component.announcementPrefs.get();
            sheet.analytics = component.dispatcherProvider.get();
            sheet.shareHelper = component.shareHelperProvider.get();
            sheet.googleAccountService = component.googleAccountServiceProvider.get();
            sheet.donateInfoService = component.donateInfoServiceProvider.get();
            sheet.currentLeaderboardPositionService = component.currentLeaderboardPositionServiceProvider.get();
            sheet.backupWorkService = component.backupWorkServiceProvider.get();
            sheet.profileAndBackupService = component.settingsProvider.get();
            sheet.backupAvailabilityService = component.backupAvailabilityServiceProvider.get();
            sheet.permissionService = component.permissionServiceProvider.get();
        };
    }
}
