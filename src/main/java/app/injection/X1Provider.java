/*
 * Provider whose get returns a new ESubcomponentFactory, built from the component's selfRef, on
 * every call.
 */
package app.injection;

import javax.inject.Provider;

public final class X1Provider implements Provider<Object> {
  public final AppComponent component;

  public X1Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new ESubcomponentFactory(this.component.selfRef);
  }
}
