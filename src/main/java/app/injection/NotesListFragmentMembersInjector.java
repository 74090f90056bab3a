/*
 * Populates the dependency fields of a NotesListFragment, mostly by calling get() on AppComponent
 * provider fields; NotesListFragmentSubcomponentFactory creates this injector with the same
 * component. There are exceptions: router comes from the static AppComponent.createRouter,
 * externalCommunicationService comes from createNavigator(), and badgesService and
 * attachmentMenuService are constructed directly in this method. Fields are written in the order
 * listed.
 */
package app.injection;

import app.menu.MenuItemToggle;
import app.notes.list.NotesListFragment;
import dagger.android.AndroidInjector;
import tutorial.badges.BadgePrefs;

public final class NotesListFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotesListFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A cast failure throws ClassCastException before any field is assigned.
        NotesListFragment notesListFragment = (NotesListFragment) obj;
        AppComponent appComponent = this.component;
        notesListFragment.androidInjector = appComponent.createActivityInjector();
        notesListFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        notesListFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        notesListFragment.prefs = appComponent.mcPrefsProvider.get();
        notesListFragment.interfaceSettingsPrefs = appComponent.interfaceSettingsPrefsProvider.get();
        notesListFragment.reachabilitySettingsPrefs = appComponent.reachabilitySettingsPrefsProvider.get();
        notesListFragment.cardAppearanceSettingsPrefs = appComponent.cardAppearanceSettingsPrefsProvider.get();
        notesListFragment.migrationPrefs = appComponent.migrationPrefsProvider.get();
        notesListFragment.analytics = appComponent.dispatcherProvider.get();
        // createRouter is static and receives the component as an argument instead of being called
        // on it.
        notesListFragment.router = AppComponent.createRouter(appComponent);
        notesListFragment.externalCommunicationService = appComponent.createNavigator();
        notesListFragment.googleAccountService = appComponent.googleAccountServiceProvider.get();
        notesListFragment.reachabilityController = appComponent.reachabilityControllerProvider.get();
        notesListFragment.keyboardVisibilityService = appComponent.keyboardVisibilityServiceProvider.get();
        // BadgePrefs wraps the value from tutorialPrefsProvider, and a new BadgePrefs is built on
        // every injection rather than taken from a provider.
        notesListFragment.badgesService = new BadgePrefs(appComponent.tutorialPrefsProvider.get());
        notesListFragment.searchService = appComponent.searchServiceProvider.get();
        notesListFragment.fuzzySearchService = appComponent.fuzzySearchServiceProvider.get();
        notesListFragment.appUpdateService = appComponent.appUpdateServiceProvider.get();
        notesListFragment.backupStatusService = appComponent.backupStatusServiceProvider.get();
        // Because it is constructed here, each fragment injection gets its own MenuItemToggle.
        notesListFragment.attachmentMenuService = new MenuItemToggle();
        notesListFragment.permissionService = appComponent.permissionServiceProvider.get();
    }
}
