/*
 * Each get call builds a new InjectorFactory3 from the component's selfRef field, so no factory is
 * cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider12 implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider12(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory3(component.selfRef);
  }
}
