package ui.delimiter

import adapter.DelegateItem

/**
 * A thin line between groups of format buttons; [delimiterId] tells the delimiters of one list apart.
 */
data class DelimiterItem(val delimiterId: Long) : DelegateItem {
    override val id: Long get() = delimiterId
}
