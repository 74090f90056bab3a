/*
 * Returns a NotesListWidgetProviderMembersInjector for a NotesListWidgetProvider and hands on this
 * factory's AppComponent.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider;
import dagger.android.AndroidInjector;

public final class NotesListWidgetProviderSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotesListWidgetProviderSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider argument serves only as a check: null throws NullPointerException, and another
     * type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotesListWidgetProvider) obj).getClass();
        return new NotesListWidgetProviderMembersInjector(this.component);
    }
}
