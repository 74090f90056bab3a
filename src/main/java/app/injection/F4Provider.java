/*
 * Provider whose get returns a new InjectorFactory10, built from the component's selfRef, on every
 * call and typed only as Object.
 */
package app.injection;

import javax.inject.Provider;

public final class F4Provider implements Provider<Object> {
  public final AppComponent component;

  public F4Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InjectorFactory10(this.component.selfRef);
  }
}
