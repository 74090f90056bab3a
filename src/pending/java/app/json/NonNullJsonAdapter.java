/*
 * Wraps another converter and rejects JSON null both ways: reading a null token or writing a null
 * value throws JsonDataException naming the current path; anything else is passed to the delegate
 * unchanged.
 */
package app.json;

import com.squareup.moshi.JsonDataException;

import app.jsoncore.JsonConverter;
import app.jsoncore.JsonSink;
import app.jsoncore.JsonSource;

/**
 * Adapter that rejects {@code null} values.
 */
public final class NonNullJsonAdapter<T> extends JsonConverter<T>
{
	/**
	 * Instantiates a new Non null json adapter.
	 *
	 * @param delegate the delegate
	 */
	public NonNullJsonAdapter(final JsonConverter<T> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final T fromJson(final JsonSource reader)
	{
		// The token is only peeked here, so the delegate reads the value from its start.
		if (reader.peek() == JsonSource.Token.NULL)
		{
			throw new JsonDataException("Unexpected null at " + reader.getPath());
		}
		else
		{
			return this.delegate.fromJson(reader);
		}
	}

	@Override
	public final void toJson(final JsonSink writer, T value)
	{
		if (value == null)
		{
			throw new JsonDataException("Unexpected null at " + writer.getPath());
		}
		else
		{
			this.delegate.toJson(writer, value);
		}
	}

	@Override
	public final String toString()
	{
		// Describes the wrapper as the delegate's text with ".nonNull()" appended.
		return this.delegate + ".nonNull()";
	}

	/* ---------------------------------------------------- properties --------------------------------------------- */

	public final JsonConverter<T> delegate;
}
