/*
 * Provider that creates a new BareViewModel on each get; the holder class keeps one shared
 * provider instance.
 */
package app.settings;

import javax.inject.Provider;

public final class BareViewModelProvider implements Provider {

	public static final class InstanceHolder {
		public static final BareViewModelProvider INSTANCE = new BareViewModelProvider();
	}

	@Override
	public final Object get() {
		return new BareViewModel();
	}

}
