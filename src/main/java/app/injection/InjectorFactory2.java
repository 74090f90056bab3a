package app.injection;

import dagger.android.AndroidInjector;
import torredor.TorreDorFragment;

/**
 * Creates TorreDorFragment injectors; the seed is checked but not kept.
 */
public final class InjectorFactory2 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((TorreDorFragment) seedInstance).getClass();
    // The returned injector holds only the component, not the seed.
    return new MemberInjector5(component);
  }
}
