/*
 * Provider that creates a new EmptyViewModel on each get; the holder class keeps one shared
 * provider instance.
 */
package app.settings;

import javax.inject.Provider;

public final class EmptyViewModelProvider implements Provider {

	public static final class InstanceHolder {
		public static final EmptyViewModelProvider INSTANCE = new EmptyViewModelProvider();
	}

	@Override
	public final Object get() {
		return new EmptyViewModel();
	}

}
