/*
 * Injects a WrongBackupFolderDialog by setting its androidInjector from createActivityInjector. No
 * other field is touched, and an argument of any other type fails the cast.
 */
package app.injection;

import app.dialog.WrongBackupFolderDialog;
import dagger.android.AndroidInjector;

public final class EMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    // Null passes this cast, so the NullPointerException only appears at the assignment below.
    WrongBackupFolderDialog wrongBackupFolderDialog = (WrongBackupFolderDialog) object;
    wrongBackupFolderDialog.androidInjector = this.component.createActivityInjector();
  }
}
