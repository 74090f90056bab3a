/*
 * Provider whose get returns a new FSubcomponentFactory, built from the component's selfRef, on
 * every call.
 */
package app.injection;

import javax.inject.Provider;

public final class Z2Provider implements Provider<Object> {
  public final AppComponent component;

  public Z2Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new FSubcomponentFactory(this.component.selfRef);
  }
}
