package com.lornenix.maxnote.views.appBar.settings;

/**
 * The buttons of {@link SettingsAppBarView}, as its click listener receives them.
 */
public enum SettingsAppBarViewAction
{
	BACK,

	HELP,

	OPEN_IN_BROWSER,

	EXPAND
}
