/*
 * Fills six fields of a NotesListWidgetConfigurationFragment from the component: androidInjector,
 * viewModelFactory, uiSettingsService, prefs, analytics and gradientBackgroundController.
 * NotesListWidgetConfigurationFragmentSubcomponentFactory creates this injector with its own
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import notes.widget.config.NotesListWidgetConfigurationFragment;

public final class NotesListWidgetConfigurationFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotesListWidgetConfigurationFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument of any other type throws ClassCastException before any assignment.
        NotesListWidgetConfigurationFragment notesListWidgetConfigurationFragment = (NotesListWidgetConfigurationFragment) obj;
        AppComponent appComponent = this.component;
        // Assignments run in order, so if a provider throws, the fields above it are already set
        // and those below stay unset.
        notesListWidgetConfigurationFragment.androidInjector = appComponent.createActivityInjector();
        notesListWidgetConfigurationFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        notesListWidgetConfigurationFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        notesListWidgetConfigurationFragment.prefs = appComponent.mcPrefsProvider.get();
        notesListWidgetConfigurationFragment.analytics = appComponent.dispatcherProvider.get();
        notesListWidgetConfigurationFragment.gradientBackgroundController = appComponent.gradientBackgroundControllerProvider.get();
    }
}
