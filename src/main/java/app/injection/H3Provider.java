/*
 * Provider whose get returns a new InjectorFactory14, built from the component's selfRef, on every
 * call and typed only as Object.
 */
package app.injection;

import javax.inject.Provider;

public final class H3Provider implements Provider<Object> {
  public final AppComponent component;

  public H3Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InjectorFactory14(this.component.selfRef);
  }
}
