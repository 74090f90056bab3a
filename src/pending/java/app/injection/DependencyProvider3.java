/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory17 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider3 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider3(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory17(component.selfRef);
  }
}
