/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory18 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider9 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider9(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory18(component.selfRef);
  }
}
