/*
 * Provider that creates a new StatelessViewModel on each get; the holder class keeps one shared
 * provider instance.
 */
package app.settings;

import javax.inject.Provider;

public final class StatelessViewModelProvider implements Provider {

	public static final class InstanceHolder {
		public static final StatelessViewModelProvider INSTANCE = new StatelessViewModelProvider();
	}

	@Override
	public final Object get() {
		return new StatelessViewModel();
	}

}
