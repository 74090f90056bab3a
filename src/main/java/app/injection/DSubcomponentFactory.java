/*
 * Factory that V1Provider instantiates. create checks that its argument is a non-null
 * BackupFolderDialog, then returns a DMembersInjector that holds just the component.
 */
package app.injection;

import app.dialog.BackupFolderDialog;

public final class DSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public DSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((BackupFolderDialog) object).getClass();
    return new DMembersInjector(this.component);
  }
}
