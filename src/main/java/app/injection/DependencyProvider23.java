/*
 * Each get call builds a new NotesListRemoteViewsServiceSubcomponentFactory from the component's
 * selfRef field, so no factory is cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider23 implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider23(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NotesListRemoteViewsServiceSubcomponentFactory(component.selfRef);
  }
}
