/*
 * Picks what to build from the id fixed at construction. With id 0 it requires $ProxiedObject to
 * be an UninitializedMarker and wraps a new ActionDispatcher in a ScopedProvider. Any other id
 * requires a ComponentModule and returns a new RemoteConfigFetcher. Every get call creates a fresh
 * object.
 */
package app.injection;

import app.navigation2.ActionDispatcher;
import dispatch.ScopedProvider;
import modules.UninitializedMarker;
import app.remoteconfig.RemoteConfigFetcher;
import supply.InstanceSupplier;

public final class SwitchingProvider implements InstanceSupplier {
  public final int $id;

  public final Object $ProxiedObject;

  public SwitchingProvider(int $id, Object $ProxiedObject) {
    this.$id = $id;
    this.$ProxiedObject = $ProxiedObject;
  }

  @Override
  public final Object get() {
    switch ($id) {
      case 0:
        // A null $ProxiedObject throws NullPointerException at the getClass call; a wrong type
        // throws ClassCastException.
        Object marker = $ProxiedObject;
        ((UninitializedMarker) marker).getClass();
        ActionDispatcher actionDispatcher = new ActionDispatcher();
        return new ScopedProvider<>(actionDispatcher);
      // Every id except 0, for example 1 or 7, lands in this branch.
      default:
        Object module = $ProxiedObject;
        ((ComponentModule) module).getClass();
        RemoteConfigFetcher remoteConfigFetcher = new RemoteConfigFetcher();
        return (remoteConfigFetcher);
    }
  }
}
