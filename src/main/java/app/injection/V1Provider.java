/*
 * Provider whose get returns a new DSubcomponentFactory, built from the component's selfRef, on
 * every call.
 */
package app.injection;

import javax.inject.Provider;

public final class V1Provider implements Provider<Object> {
  public final AppComponent component;

  public V1Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new DSubcomponentFactory(this.component.selfRef);
  }
}
