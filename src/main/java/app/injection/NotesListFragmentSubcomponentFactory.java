/*
 * Returns a NotesListFragmentMembersInjector for a NotesListFragment and shares this factory's
 * AppComponent with it.
 */
package app.injection;

import app.notes.list.NotesListFragment;
import dagger.android.AndroidInjector;

public final class NotesListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotesListFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The fragment is only validated and is not retained: null throws NullPointerException, and
     * another type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotesListFragment) obj).getClass();
        return new NotesListFragmentMembersInjector(this.component);
    }
}
