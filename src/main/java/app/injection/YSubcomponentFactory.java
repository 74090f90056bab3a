/*
 * create casts to UnsavedChangesDialog and calls getClass, so wrong types and null both throw. It
 * returns a YMembersInjector holding the component.
 */
package app.injection;

import app.dialog.UnsavedChangesDialog;

public final class YSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public YSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((UnsavedChangesDialog) object).getClass();
    return new YMembersInjector(this.component);
  }
}
