/*
 * Each get call builds a new InjectorFactory2 from the component's selfRef field, so no factory is
 * cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory2(component.selfRef);
  }
}
