/*
 * Builds NotesListWidgetConfigurationFragmentMembersInjector instances for
 * NotesListWidgetConfigurationFragment, reusing this factory's AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import notes.widget.config.NotesListWidgetConfigurationFragment;

public final class NotesListWidgetConfigurationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotesListWidgetConfigurationFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is validated and then ignored: a null throws NullPointerException, and an object of
     * another type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotesListWidgetConfigurationFragment) obj).getClass();
        return new NotesListWidgetConfigurationFragmentMembersInjector(this.component);
    }
}
