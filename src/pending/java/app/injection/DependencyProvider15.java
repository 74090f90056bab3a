/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory22 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider15 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider15(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory22(component.selfRef);
  }
}
