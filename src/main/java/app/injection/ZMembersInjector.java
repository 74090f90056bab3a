/*
 * Fills a BeldaTorFragment with every dependency it needs from the shared component.
 * ZSubcomponentFactory creates this injector after validating the fragment, and inject then
 * performs a single ordered run of field assignments. The injector keeps no state besides the
 * component, so one instance can serve any number of fragments.
 */
package app.injection;

import app.menu.MenuItemToggle;
import dagger.android.AndroidInjector;
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment;

public final class ZMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ZMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Requires a BeldaTorFragment, or ClassCastException is thrown. Fifteen fields are assigned
   * on every call. Most come from component provider fields. The router comes from the static
   * createRouter, and externalCommunicationService comes from createNavigator().
   */
  @Override
  public final void inject(Object object) {
    // Null passes this cast, and the NullPointerException only surfaces at the first field
    // assignment.
    BeldaTorFragment beldaTorFragment = (BeldaTorFragment) object;
    beldaTorFragment.androidInjector = this.component.createActivityInjector();
    beldaTorFragment.viewModelFactory = this.component.injectorMapProvider.get();
    beldaTorFragment.uiSettingsService = this.component.uiSettingsServiceProvider.get();
    beldaTorFragment.interfaceSettingsPrefs = this.component.interfaceSettingsPrefsProvider.get();
    beldaTorFragment.audioPrefs = this.component.audioPrefsProvider.get();
    beldaTorFragment.notesSettingsPrefs = this.component.notesSettingsPrefsProvider.get();
    beldaTorFragment.analytics = this.component.dispatcherProvider.get();
    beldaTorFragment.router = AppComponent.createRouter(this.component);
    beldaTorFragment.externalCommunicationService = this.component.createNavigator();
    beldaTorFragment.googleAccountService = this.component.googleAccountServiceProvider.get();
    beldaTorFragment.keyboardVisibilityService = this.component.keyboardVisibilityServiceProvider.get();
    beldaTorFragment.reachabilityController = this.component.reachabilityControllerProvider.get();
    // Unlike its neighbours, this value is constructed here, so each injected fragment gets its
    // own MenuItemToggle instead of a component-supplied one.
    beldaTorFragment.photoRecorder = new MenuItemToggle();
    beldaTorFragment.audioState = this.component.audioStateProvider.get();
    // Assignments are sequential: a provider that throws leaves the fields before it set and every
    // later one, including this, unassigned.
    beldaTorFragment.windowInsetsService = this.component.windowInsetsServiceProvider.get();
  }
}
