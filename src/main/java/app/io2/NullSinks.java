/*
 * An OutputStream that discards all written data but still checks its arguments, plus a ZERO
 * constant.
 */
package app.io2;

import app.util2.AppUtils;

import java.io.OutputStream;
import java.util.Objects;

public final class NullSinks
{
	public static final int ZERO;

	static
	{
		ZERO = 0;
		new NullOutputStream();
	}

	/* ---------------------------------------------- void output stream --------------------------------------------- */

	public static final class NullOutputStream extends OutputStream
	{
		public NullOutputStream()
		{
		}

		@Override
		public void write(final int b)
		{
		}

		@Override
		public void write(final byte[] b)
		{
			// Nothing is written, but a null array still throws NullPointerException as a real
			// stream would.
			Objects.requireNonNull(b);
		}

		@Override
		public void write(final byte[] b, final int off, final int len)
		{
			Objects.requireNonNull(b);
			// Throws IndexOutOfBoundsException unless 0 <= off <= off+len <= b.length; e.g. length
			// 10, off 8, len 4 fails because 12 > 10.
			com.google.common.base.Preconditions.checkPositionIndexes(off, off + len, b.length);
		}

		@Override
		public String toString()
		{
			return "ByteStreams.nullOutputStream()";
		}
	}
}
