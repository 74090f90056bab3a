package app.stacktrace;

/**
 * Keeps the top and bottom frames of an over-long trace and drops the middle.
 */
public final class StackTraceHeadTailTrimmer implements StackTraceTrimmer
{
	public static final int MAX_STACK_LENGTH = 1024;

	public final int maxLength;

	/**
	 * Instantiates a new Stack trace head tail trimmer.
	 */
public StackTraceHeadTailTrimmer()
	{
		maxLength = MAX_STACK_LENGTH;
	}

	/**
	 * Trim stack trace.
	 *
	 * @param stackTrace the stack trace
	 * @return the stack trace element [ ]
	 */
	@Override
	public final StackTraceElement[] trim(final StackTraceElement[] stackTrace)
	{
		final int maxLength = this.maxLength;

		if (stackTrace.length <= maxLength)
			return stackTrace;

		// With 1024, the trace keeps 512 frames from the top and 512 from the bottom. An odd limit
		// gives the extra frame to the top.
		final int firstPart = maxLength / 2;
		final int secondPart = maxLength - firstPart;

		final StackTraceElement[] result = new StackTraceElement[maxLength];

		System.arraycopy(stackTrace, 0, result, 0, secondPart);
		System.arraycopy(stackTrace, stackTrace.length - firstPart, result, secondPart, firstPart);

		return result;
	}
}
