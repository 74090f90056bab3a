/*
 * Provider whose get returns a new WidgetServiceSubcomponentFactory, built from the component's
 * selfRef, on every call.
 */
package app.injection;

import javax.inject.Provider;

public final class Z5Provider implements Provider<Object> {
  public final AppComponent component;

  public Z5Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new WidgetServiceSubcomponentFactory(this.component.selfRef);
  }
}
