package com.lornenix.maxnote.domain



/**
 * True if at least one category has optionHiddenDescription set; false for an empty list.
 */
fun List<Category>.anyOptionHiddenDescription(): Boolean = any(Category::optionHiddenDescription)

fun List<Category>.anyOptionHiddenCategory(): Boolean = any(Category::optionHiddenCategory)

fun Category.getNotesCount(
    notes: List<Note>,
    isDefaultCategory: Boolean
): Int {
    return notes.count {
        // A note with no category ids counts only toward the default category. A note with several
        // ids counts once in each of its categories.
        it.categoryIds.contains(id) || (isDefaultCategory && it.categoryIds.isEmpty())
    }
}

fun List<Category>.getCategoriesWithNotesCount(
    notes: List<Note>,
    defaultCategoryId: Long
): List<Pair<Category, Int>> {
    return this.map { it to it.getNotesCount(notes, it.isDefault(defaultCategoryId)) }
}

fun List<Category>.getDefaultCategory(defaultCategoryId: Long): Category? {
    return this.firstOrNull { it.isDefault(defaultCategoryId) }
}

fun List<Category>.getSortedCategories(categoryOrderPositions: List<Long>): List<Category> {
    return if (categoryOrderPositions.isEmpty()) {
        // sortedBy is stable, so categories with equal S0 keys keep the title order from the first
        // sort.
        this.sortedBy { it.title }.sortedBy { it.title.isBlank() }
    } else {
        val sortedList = mutableListOf<Category>()

        // Ids with no matching category are dropped. A duplicate id adds the same category twice.
        categoryOrderPositions.mapNotNullTo(sortedList) { categoryId -> this.find { it.id == categoryId } }

        // Categories not named in the positions keep their list order and go after the ordered
        // ones.
        val restItems = this - sortedList.toSet()

        sortedList.addAll(restItems)

        sortedList.toList()
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun List<Category>.main(): Category = first()

@Suppress("NOTHING_TO_INLINE")
inline fun List<Category>.requireDefaultCategory(defaultCategoryId: Long): Category {
    // Throws IllegalArgumentException when no category matches defaultCategoryId.
    return requireNotNull(getDefaultCategory(defaultCategoryId))
}
