/*
 * Provider whose get returns a new DSubcomponentFactory2, built from the component's selfRef, on
 * every call.
 */
package app.injection;

import javax.inject.Provider;

public final class Z4Provider implements Provider<Object> {
  public final AppComponent component;

  public Z4Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new DSubcomponentFactory2(this.component.selfRef);
  }
}
