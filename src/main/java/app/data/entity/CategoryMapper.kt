/*
 * Converts categories to entities and back, serializing the option set to a JSON list with Moshi
 * and restoring color, options and icon on the way in.
 */
package app.data.entity

import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import com.lornenix.maxnote.domain.CategoryOptions
import androidx.core.graphics.ColorUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

fun List<Category>.toCategoryEntities(): List<CategoryEntity> = map { it.toCategoryEntity() }

fun Category.toCategoryEntity(): CategoryEntity {
    // Options are written as a JSON array of the set's elements in the set's iteration order.
    return CategoryEntity(
        this.id,
        timeCreated = this.timeCreated,
        timeUpdated = this.timeUpdated,
        color = this.color,
        categoryOptions = Moshi.Builder().build().adapter<List<CategoryOptions>>(Types.newParameterizedType(List::class.java, CategoryOptions::class.java)).toJson(this.categoryOptions.toList()),
        icon = this.icon.name,
        title = this.title,
        description = this.description
    )
}

fun List<CategoryEntity>.toCategories(): List<Category> = this.map { categoryEntity ->

    val color = ColorUtils.setAlphaComponent(categoryEntity.color, 255)

    // A JSON null literal makes fromJson return null, which becomes an IllegalStateException
    // quoting the raw string.
    val mapOptions = Moshi.Builder().build()
        .adapter<List<CategoryOptions>>(Types.newParameterizedType(List::class.java, CategoryOptions::class.java))
        .fromJson(categoryEntity.categoryOptions)
        ?: throw IllegalStateException("Moshi can't parse: '${categoryEntity.categoryOptions}'")

    // Duplicate options in the stored list collapse into one set entry.
    val categoryOptions: Set<CategoryOptions> = mapOptions.toHashSet()

    // An icon name that matches no CategoryIcon constant falls back to DEFAULT instead of failing.
    val icon = try {
        CategoryIcon.values().first { it.name == categoryEntity.icon }
    } catch (e: NoSuchElementException) {
        CategoryIcon.DEFAULT
    }

    Category(
        id = categoryEntity.id,
        timeCreated = categoryEntity.timeCreated,
        timeUpdated = categoryEntity.timeUpdated,
        color = color,
        categoryOptions = categoryOptions,
        icon = icon,
        title = categoryEntity.title,
        description = categoryEntity.description
    )
}
