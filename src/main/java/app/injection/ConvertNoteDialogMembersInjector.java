/*
 * Sets only the androidInjector field of a ConvertNoteDialog, taking it from the component's
 * createActivityInjector().
 */
package app.injection;

import app.dialog.ConvertNoteDialog;
import dagger.android.AndroidInjector;

public final class ConvertNoteDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ConvertNoteDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Passing anything but a ConvertNoteDialog throws ClassCastException here.
        ConvertNoteDialog convertNoteDialog = (ConvertNoteDialog) obj;
        convertNoteDialog.androidInjector = this.component.createActivityInjector();
    }
}
