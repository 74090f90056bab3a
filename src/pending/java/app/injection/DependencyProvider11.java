/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory20 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider11 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider11(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory20(component.selfRef);
  }
}
