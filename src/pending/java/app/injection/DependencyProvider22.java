/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory28 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider22 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider22(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory28(component.selfRef);
  }
}
