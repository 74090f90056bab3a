/*
 * Provider that builds a new IntegerHelper on each get; the holder class keeps one shared provider
 * instance.
 */
package app.format;

import javax.inject.Provider;

public final class ItemProvider implements Provider {

	public static final class InstanceHolder {
		public static final ItemProvider INSTANCE = new ItemProvider();
	}

	@Override
	public final Object get() {
		return new IntegerHelper();
	}
}
