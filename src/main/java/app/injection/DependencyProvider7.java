/*
 * Each get call builds a new InjectorFactory6 from the component's selfRef field, so no factory is
 * cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider7 implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider7(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory6(component.selfRef);
  }
}
