/*
 * Injects an UnsavedChangesDialog, assigning only the child injector from createActivityInjector.
 * The cast throws ClassCastException for any other argument type.
 */
package app.injection;

import app.dialog.UnsavedChangesDialog;

public final class YMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public YMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    UnsavedChangesDialog unsavedChangesDialog = (UnsavedChangesDialog) object;
    unsavedChangesDialog.androidInjector = this.component.createActivityInjector();
  }
}
