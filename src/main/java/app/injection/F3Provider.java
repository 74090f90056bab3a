/*
 * Provider whose get returns a new InjectorFactory9, built from the component's selfRef, on every
 * call and typed only as Object.
 */
package app.injection;

import javax.inject.Provider;

public final class F3Provider implements Provider<Object> {
  public final AppComponent component;

  public F3Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InjectorFactory9(this.component.selfRef);
  }
}
