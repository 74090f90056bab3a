package app.injection;

import dagger.android.AndroidInjector;
import app.teldator.TeldaTorDialogFragment;

/**
 * Creates TeldaTorDialogFragment injectors; the seed is checked but not kept.
 */
public final class InjectorFactory14 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory14(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((TeldaTorDialogFragment) seedInstance).getClass();
    // The returned injector holds only the component; a wrong seed type fails earlier.
    return new MemberInjector16(component);
  }
}
