/*
 * Sets a CategoryHelpDialog's androidInjector from createActivityInjector();
 * ExportManagerProvider.create is what returns this injector.
 */
package app.injection;

import app.dialog.CategoryHelpDialog;
import dagger.android.AndroidInjector;

public final class CategoryHelpDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public CategoryHelpDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument that is not a CategoryHelpDialog throws ClassCastException before the field
        // is set.
        CategoryHelpDialog categoryHelpDialog = (CategoryHelpDialog) obj;
        categoryHelpDialog.androidInjector = this.component.createActivityInjector();
    }
}
