package app.categories

/**
 * Host of the categories sheet: the first fragment of the activity that implements it receives
 * the sheet's choices.
 */
interface CategoriesSheetListener {
    fun onCategoryClick(categoryId: Long)

    fun onManageCategoriesClick()
}
