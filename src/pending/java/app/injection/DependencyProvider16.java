/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory23 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider16 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider16(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory23(component.selfRef);
  }
}
