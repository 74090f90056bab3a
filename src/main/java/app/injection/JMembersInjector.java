/*
 * Injects a DeleteNoteDialog by assigning the child injector from createActivityInjector, its only
 * field. Any other argument type fails the cast.
 */
package app.injection;

import app.dialog.DeleteNoteDialog;

public final class JMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public JMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    DeleteNoteDialog deleteNoteDialog = (DeleteNoteDialog) object;
    deleteNoteDialog.androidInjector = this.component.createActivityInjector();
  }
}
