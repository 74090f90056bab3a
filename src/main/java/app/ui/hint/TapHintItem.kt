package app.ui.hint

import adapter.DelegateItem

/**
 * A hint row: its text, id and start icon resources.
 */
data class TapHintItem(
    val textRes: Int,
    override val id: Long,
    val iconRes: Int,
) : DelegateItem
