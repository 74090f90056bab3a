/*
 * Gives a BackupFolderDialog its only injected field, the child injector from
 * createActivityInjector. inject needs a BackupFolderDialog argument, or the cast throws
 * ClassCastException.
 */
package app.injection;

import app.dialog.BackupFolderDialog;

public final class DMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public DMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    BackupFolderDialog backupFolderDialog = (BackupFolderDialog) object;
    backupFolderDialog.androidInjector = this.component.createActivityInjector();
  }
}
