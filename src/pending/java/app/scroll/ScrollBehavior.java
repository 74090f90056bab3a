package app.scroll;

import app.enums.EnumList;
import app.io.CloseUtil;

public enum ScrollBehavior
{
	HIDDEN,

	HIDE_ON_SCROLL,

	VISIBLE;

	public static EnumList<ScrollBehavior> getEntries()
	{
		return $ENTRIES;
	}

	/**
	 * Built once from values(), so getEntries returns the same list every time.
	 */
	private static final EnumList $ENTRIES = CloseUtil.toEnumList(values());
}
