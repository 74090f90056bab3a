package app.items

import adapter.DelegateItem

/**
 * A section title row of a list, showing the string [textRes].
 */
data class TitleItem(
    override val id: Long,
    val textRes: Int,
) : DelegateItem
