package app.categories

/**
 * What the categories sheet is opened for: filtering the list, or setting the category of one
 * note or of all selected notes.
 */
enum class CategoriesSheetMode {
    SEARCH,
    CHANGE_ONE,
    CHANGE_ALL,
}
