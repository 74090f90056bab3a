package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.markers.UninitializedMarker;

import editor.functional.Supplier;

/**
 * Several threads may run the initializer at once, but only the first stored result is kept, and
 * every caller gets that result.
 */
public final class SafeLazy<T> implements LazyOwner<T>, Serializable
{
	/**
	 * Instantiates a new Safe lazy.
	 *
	 * @param initializer the initializer
	 */
	public SafeLazy(final Supplier<? extends T> initializer)
	{
		this.initializer = initializer;
		this.u = UninitializedMarker.UNINITIALIZED;
	}

	/* ------------------------------------------------ PROPERTIES ------------------------------------------------- */

	// Updates the field "u" below, which is looked up by name
	public static final AtomicReferenceFieldUpdater<SafeLazy, Object> UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(SafeLazy.class, Object.class, "u");

	public volatile Supplier<? extends T> initializer;

	public volatile Object u;

	@Override
	public final T getValue()
	{
		Object current = this.u;

		if (current != UninitializedMarker.UNINITIALIZED)
			return (T) current;

		var initializer = this.initializer;

		if (initializer != null)
		{
			// This runs outside any lock. Racing threads may each call it, and the losing results
			// are discarded.
			T invokedValue = initializer.get();

			AtomicReferenceFieldUpdater updater = UPDATER;
			boolean updated;

			do
			{
				// Store the value unless another thread has already stored one;
				// retry only while the field still holds the uninitialized marker
				if (!updater.compareAndSet(this, (Object) UninitializedMarker.UNINITIALIZED, invokedValue))
				{
					if (updater.get(this) == UninitializedMarker.UNINITIALIZED)
					{
						updated = false;
						continue;
					}

					updated = false;
					break;
				}

				updated = true;
				break;
			}
			while (!updated);

			if (updated)
			{
				// This is dropped only after u is stored, so a reader that sees null falls through
				// to an already set u.
				this.initializer = null;
				return invokedValue;
			}
		}

		// Reached when another thread won the race or has already cleared the initializer.
		Object finalValue = this.u;
		return (T) (finalValue);
	}

	@Override
	public String toString()
	{
		// Reads the field directly, so toString never triggers initialization.
		return this.u != UninitializedMarker.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
