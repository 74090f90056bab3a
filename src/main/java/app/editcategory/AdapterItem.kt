package app.editcategory

import adapter.DelegateItem

/**
 * The "edit categories" row at the end of the category selector's list.
 */
data class AdapterItem(override val id: Long) : DelegateItem
