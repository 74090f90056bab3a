package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider23 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider23(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call returns a new subcomponent factory built on component.selfRef.
    return new NotesListRemoteViewsServiceSubcomponentFactory(component.selfRef);
  }
}
