/*
 * Wraps another converter so JSON null and Java null map to each other in both directions, while
 * every non-null value goes to the delegate.
 */
package app.json;

import app.jsoncore.JsonConverter;
import app.jsoncore.JsonSink;
import app.jsoncore.JsonSource;

public final class NullSafeJsonAdapter<T> extends JsonConverter<T>
{
	/* ---------------------------------------------------- properties --------------------------------------------- */

	public final JsonConverter<T> delegate;

	/**
	 * Instantiates a new Null safe json adapter.
	 *
	 * @param delegate the delegate
	 */
	public NullSafeJsonAdapter(final JsonConverter<T> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final T fromJson(final JsonSource reader)
	{
		if (reader.peek() == JsonSource.Token.NULL)
		{
			// Consumes the null token so the reader moves past it before null is returned.
			reader.nextNull();
			return null;
		}

		return this.delegate.fromJson(reader);
	}

	@Override
	public final void toJson(final JsonSink writer, T value)
	{
		// The delegate is never handed null; a null value is written as a JSON null literal.
		if (value == null)
			writer.nullValue();
		else
			this.delegate.toJson(writer, value);
	}

	@Override
	public final String toString()
	{
		return this.delegate + ".nullSafe()";
	}
}
