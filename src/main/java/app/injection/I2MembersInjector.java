/*
 * Injects a DeleteCategoryDialog, whose single field is the child injector from
 * createActivityInjector. The cast throws ClassCastException for any other argument type.
 */
package app.injection;

import app.dialog.DeleteCategoryDialog;

public final class I2MembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public I2MembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    DeleteCategoryDialog deleteCategoryDialog = (DeleteCategoryDialog) object;
    deleteCategoryDialog.androidInjector = this.component.createActivityInjector();
  }
}
