/*
 * Returns the state's selected color when enabled, otherwise null.
 */
package app.format;

public final class IntegerHelper {

	public Integer colorIfActive(FormatState formatState, boolean enabled) {
		if (enabled) {
			return formatState.getSelectedColor();
		}
		return null;
	}

}
