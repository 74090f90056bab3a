/*
 * Factory that Z2Provider instantiates. create requires a non-null DonateFragment, enforced by the
 * cast and getClass, and returns a MemberInjector2 holding the component.
 */
package app.injection;

import app.donate2.DonateFragment;
import dagger.android.AndroidInjector;

public final class FSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((DonateFragment) object).getClass();
    return new MemberInjector2(this.component);
  }
}
