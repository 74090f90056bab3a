/*
 * create casts to LocalBackupFragment and calls getClass, throwing for wrong types or null. It
 * then returns an SMembersInjector tied to the component.
 */
package app.injection;

import app.settings2.LocalBackupFragment;
import dagger.android.AndroidInjector;

public final class SSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((LocalBackupFragment) object).getClass();
    return new SMembersInjector(this.component);
  }
}
