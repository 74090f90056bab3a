/*
 * Factory that X1Provider instantiates. create demands a non-null WrongBackupFolderDialog, then
 * returns an EMembersInjector bound to the component rather than to the dialog.
 */
package app.injection;

import app.dialog.WrongBackupFolderDialog;
import dagger.android.AndroidInjector;

public final class ESubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ESubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((WrongBackupFolderDialog) object).getClass();
    return new EMembersInjector(this.component);
  }
}
