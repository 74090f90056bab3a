/*
 * Injects a SignOutDialog by setting its androidInjector from createActivityInjector, the only
 * field assigned. An argument of another type fails the cast.
 */
package app.injection;

import app.dialog.SignOutDialog;
import dagger.android.AndroidInjector;

public final class W2MembersInjector implements AndroidInjector {
  public final AppComponent component;

  public W2MembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    SignOutDialog signOutDialog = (SignOutDialog) object;
    signOutDialog.androidInjector = this.component.createActivityInjector();
  }
}
