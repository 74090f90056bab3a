/*
 * create requires a non-null OptionsBottomSheet, enforced by the cast and getClass. It then
 * returns a U2MembersInjector carrying only the component.
 */
package app.injection;

import app.dialog.OptionsBottomSheet;

public final class U2SubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public U2SubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((OptionsBottomSheet) object).getClass();
    return new U2MembersInjector(this.component);
  }
}
