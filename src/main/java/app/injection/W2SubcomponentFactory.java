/*
 * create checks for a non-null SignOutDialog through the cast and getClass. It then returns a
 * W2MembersInjector that keeps just the component.
 */
package app.injection;

import app.dialog.SignOutDialog;
import dagger.android.AndroidInjector;

public final class W2SubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public W2SubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((SignOutDialog) object).getClass();
    return new W2MembersInjector(this.component);
  }
}
