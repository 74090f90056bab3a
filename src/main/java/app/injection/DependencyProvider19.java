/*
 * Each get call builds a new InjectorFactory12 from the component's selfRef field, so no factory
 * is cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider19 implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider19(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory12(component.selfRef);
  }
}
