/*
 * create casts its argument to PrivacyPolicyFragment, so a wrong type throws ClassCastException
 * and null throws NullPointerException through getClass. It then returns an AMembersInjector that
 * holds only the component.
 */
package app.injection;

import app.settings.PrivacyPolicyFragment;

public final class ASubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public ASubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((PrivacyPolicyFragment) object).getClass();
    return new AMembersInjector(this.component);
  }
}
