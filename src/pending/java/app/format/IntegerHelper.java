package app.format;

public final class IntegerHelper {

	/**
	 * Returns null, not a default colour, when enabled is false; callers must handle null.
	 */
	public static Integer selectedColorOrNull(FormatState formatState, boolean enabled) {
		if (enabled) {
			return formatState.selectedColor;
		}
		return null;
	}

}
