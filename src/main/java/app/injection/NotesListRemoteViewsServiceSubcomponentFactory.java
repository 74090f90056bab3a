/*
 * Creates a NotesListRemoteViewsServiceMembersInjector for a NotesListRemoteViewsService and
 * passes on this factory's AppComponent.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.list.NotesListRemoteViewsService;
import dagger.android.AndroidInjector;

public final class NotesListRemoteViewsServiceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotesListRemoteViewsServiceSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The service argument is cast and dereferenced only to check it: null throws
     * NullPointerException, and other types throw ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotesListRemoteViewsService) obj).getClass();
        return new NotesListRemoteViewsServiceMembersInjector(this.component);
    }
}
