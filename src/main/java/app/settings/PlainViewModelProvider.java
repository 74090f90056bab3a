/*
 * Provider that creates a new PlainViewModel on each get; the holder class keeps one shared
 * provider instance.
 */
package app.settings;

import javax.inject.Provider;

public final class PlainViewModelProvider implements Provider {

	public static final class InstanceHolder {
		public static final PlainViewModelProvider INSTANCE = new PlainViewModelProvider();
	}

	@Override
	public final Object get() {
		return new PlainViewModel();
	}

}
