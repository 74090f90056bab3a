package app.stacktrace;

/**
 * Shortens a stack trace. The implementations here return the input array itself when it is short
 * enough.
 */
public interface StackTraceTrimmer
{
	/* ------------------------------------------------------------------------------------------------------------ */

	/**
	 * Trim stack trace.
	 *
	 * @param stackTrace the stack trace
	 * @return the stack trace element [ ]
	 */
	StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
