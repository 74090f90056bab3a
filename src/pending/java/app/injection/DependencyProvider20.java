/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory26 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider20 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider20(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory26(component.selfRef);
  }
}
