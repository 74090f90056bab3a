package app.injection;

import dagger.android.AndroidInjector;
import donation.feed.ZalriNoFragment;

/**
 * Creates ZalriNoFragment injectors; the seed is checked but not kept.
 */
public final class InjectorFactory6 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory6(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((ZalriNoFragment) seedInstance).getClass();
    // The returned injector holds only the component, not the seed.
    return new MemberInjector9(component);
  }
}
