/*
 * Three bar behaviors: hidden, hiding with scrolling, or shown; getEntries returns a list of the
 * constants built once from values().
 */
package app.scroll;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollBehavior
{
	HIDDEN,

	HIDE_ON_SCROLL,

	VISIBLE;

	public static EnumEntries<ScrollBehavior> getEntries()
	{
		return $ENTRIES;
	}

	private static final EnumEntries<ScrollBehavior> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
