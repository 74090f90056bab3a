package app.checklistsettings

import adapter.DelegateItem

/**
 * The checklist settings row under a checklist: whether it is shown, numbering and auto-sorting.
 */
data class ChecklistSettingsItem(
    val isVisible: Boolean,
    val showNumbers: Boolean,
    val autosorting: Boolean,
    override val id: Long = 0L,
) : DelegateItem
