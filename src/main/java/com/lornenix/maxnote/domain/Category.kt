/*
 * Category data describes a note category with color, icon, title, description and a set of option
 * flags, and travels through an Android Parcel, written by writeToParcel and rebuilt by the nested
 * Creator. Flags are read and toggled through paired getter and setter methods that replace the
 * options set. List extensions count notes per category, find the default category by a
 * caller-supplied id, and order categories by a saved list of ids.
 */
package com.lornenix.maxnote.domain

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Category(
    val id: Long = 0L,
    val timeCreated: Long = System.currentTimeMillis(),
    val timeUpdated: Long = timeCreated,
    var color: Int = Color.parseColor("#FF9800"),
    var categoryOptions: Set<CategoryOptions> = emptySet(),
    val icon: CategoryIcon = CategoryIcon.DEFAULT,
    var title: String = "",
    var description: String = ""
) : Parcelable {

    /**
     * Builds a new set rather than changing the old one; adding a flag already present or removing
     * an absent one leaves the contents unchanged.
     */
    private fun setOption(options: CategoryOptions, value: Boolean) {
        categoryOptions = if (value) {
            categoryOptions + options
        } else {
            categoryOptions - options
        }
    }

    fun isDefault(defaultCategoryId: Long): Boolean {
        return id == defaultCategoryId
    }

    fun optionHiddenCategory(): Boolean =
        categoryOptions.contains(CategoryOptions.HIDDEN_CATEGORY)

    fun setOptionHiddenCategory(value: Boolean) =
        setOption(CategoryOptions.HIDDEN_CATEGORY, value)

    fun optionHiddenDescription(): Boolean =
        categoryOptions.contains(CategoryOptions.CATEGORY_WITH_HIDDEN_NOTE_DESCRIPTIONS)

    fun setOptionHiddenDescription(value: Boolean) =
        setOption(CategoryOptions.CATEGORY_WITH_HIDDEN_NOTE_DESCRIPTIONS, value)

    override fun describeContents() = 0

    /**
     * Options travel as their names, the icon as its name; createFromParcel reads in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeLong(timeCreated)
            writeLong(timeUpdated)
            writeInt(color)
            writeStringList(categoryOptions.map { it.name })
            writeString(icon.name)
            writeString(title)
            writeString(description)
        }
    }

    class Creator : Parcelable.Creator<Category> {
        /**
         * Field order must match writeToParcel; a name matching no enum constant makes valueOf
         * throw, and a null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = Category(
            id = parcel.readLong(),
            timeCreated = parcel.readLong(),
            timeUpdated = parcel.readLong(),
            color = parcel.readInt(),
            categoryOptions = parcel.createStringArrayList()!!.map { CategoryOptions.valueOf(it) }.toSet(),
            icon = CategoryIcon.valueOf(parcel.readString()!!),
            title = parcel.readString()!!,
            description = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}


fun List<Category>.anyOptionHiddenDescription(): Boolean = any(Category::optionHiddenDescription)

fun List<Category>.anyOptionHiddenCategory(): Boolean = any(Category::optionHiddenCategory)

/**
 * The default category also claims notes with no category ids, e.g. notes with ids {5}, {} and
 * {7}: category 5 counts 2 as default, 1 otherwise.
 */
fun Category.getNotesCount(
    notes: List<Note>,
    isDefaultCategory: Boolean
): Int {
    return notes.count {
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
        // The second sort is stable, so blank titles move last while the rest stay alphabetical:
        // "B", "", "A" becomes "A", "B", "".
        this.sortedBy { it.title }.sortedBy { it.title.isBlank() }
    } else {
        val sortedList = mutableListOf<Category>()

        // Ids with no matching category are skipped.
        categoryOrderPositions.mapNotNullTo(sortedList) { categoryId -> this.find { it.id == categoryId } }

        // Unlisted categories follow in their original order: ids 1, 2, 3 with order [3, 1] give
        // 3, 1, 2.
        val restItems = this - sortedList.toSet()

        sortedList.addAll(restItems)

        sortedList.toList()
    }
}

/**
 * first() throws NoSuchElementException on an empty list.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun List<Category>.main(): Category = first()

@Suppress("NOTHING_TO_INLINE")
inline fun List<Category>.requireDefaultCategory(defaultCategoryId: Long): Category {
    // Throws IllegalArgumentException when no category has the default id.
    return requireNotNull(getDefaultCategory(defaultCategoryId))
}
