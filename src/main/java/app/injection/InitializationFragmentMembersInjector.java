/*
 * Injects an InitializationFragment with three fields from the component: the child injector, the
 * view-model factory, and a router from the static AppComponent.createRouter.
 */
package app.injection;

import com.lornenix.maxnote.ui.initialization.InitializationFragment;

public final class InitializationFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public InitializationFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    InitializationFragment initializationFragment = (InitializationFragment) object;
    initializationFragment.androidInjector = this.component.createActivityInjector();
    initializationFragment.viewModelFactory = this.component.injectorMapProvider.get();
    // This comes last, so if either provider above throws, the router stays unassigned.
    initializationFragment.router = AppComponent.createRouter(this.component);
  }
}
