/*
 * Carries the navigation sheet's counts as display strings, plus an optional app update.
 */
package app.navigation

import appupdate.AppUpdateVO

data class NavigationSheetVO(
    val normalNotesCount: String,
    val archiveNotesCount: String,
    val trashNotesCount: String,
    val categoriesCount: String,
    val appUpdateVO: AppUpdateVO?,
)
