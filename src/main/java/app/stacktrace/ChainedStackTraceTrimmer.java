/*
 * Shortens a stack trace to at most 1024 frames by passing it through the given trimmers in order,
 * stopping as soon as it fits, and falls back to a head-and-tail cut when they don't shrink it
 * enough.
 */
package app.stacktrace;

public final class ChainedStackTraceTrimmer implements StackTraceTrimmer
{
	public final StackTraceTrimmer[] trimmers;
	public final StackTraceHeadTailTrimmer fallback = new StackTraceHeadTailTrimmer();

	/**
	 * Instantiates a new Chained stack trace trimmer.
	 *
	 * @param trimmers the trimmers
	 */
	public ChainedStackTraceTrimmer(final StackTraceTrimmer... trimmers)
	{
		this.trimmers = trimmers;
	}

	@Override
	public StackTraceElement[] trim(final StackTraceElement[] stackTrace)
	{
		if (stackTrace.length <= StackTraceHeadTailTrimmer.MAX_STACK_LENGTH)
			return stackTrace;

		var current = stackTrace;

		for (var trimmer : trimmers)
		{
			if (current.length <= StackTraceHeadTailTrimmer.MAX_STACK_LENGTH)
				break;

			current = trimmer.trim(current);
		}

		// E.g. 1500 frames left at 1100 after all trimmers become the first 512 and last 512.
		return current.length > StackTraceHeadTailTrimmer.MAX_STACK_LENGTH
			   ? fallback.trim(current)
			   : current;
	}
}
