/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory19 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider10 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider10(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory19(component.selfRef);
  }
}
