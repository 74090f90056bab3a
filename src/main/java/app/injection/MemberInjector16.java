/*
 * Reads three values from the component in order and writes them onto a TeldaTorDialogFragment.
 * The cast throws ClassCastException for any other instance.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.teldator.TeldaTorDialogFragment;

/**
 * Sets the injector, view-model factory and analytics on a TeldaTorDialogFragment; nothing
 * else.
 */
public final class MemberInjector16 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector16(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    TeldaTorDialogFragment obj = (TeldaTorDialogFragment) instance;
    // createActivityInjector is invoked on every inject call rather than cached here.
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.analytics = component.dispatcherProvider.get();
  }
}
