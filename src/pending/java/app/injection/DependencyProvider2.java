/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory16 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider2 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory16(component.selfRef);
  }
}
