/*
 * Creates a ConvertNoteDialogMembersInjector for a ConvertNoteDialog and passes on this factory's
 * AppComponent.
 */
package app.injection;

import app.dialog.ConvertNoteDialog;
import dagger.android.AndroidInjector;

public final class ConvertNoteDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ConvertNoteDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The argument is cast and dereferenced only as a check, so null or the wrong type throws
     * before any injector exists.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ConvertNoteDialog) obj).getClass();
        return new ConvertNoteDialogMembersInjector(this.component);
    }
}
