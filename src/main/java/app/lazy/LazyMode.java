/*
 * Three lazy-initialization modes, with a list of all constants built once from values() and
 * returned by getEntries.
 */
package app.lazy;

import app.enums.EnumList;
import sa.CloseUtil;

public enum LazyMode
{
    SYNCHRONIZED,

    PUBLICATION,

    NONE;

	public static EnumList<LazyMode> getEntries()
	{
		return $ENTRIES;
	}

	private static final EnumList<LazyMode> $ENTRIES = CloseUtil.enumEntries(values());
}
