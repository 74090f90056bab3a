/*
 * Maps a BackupCategory to the domain Category. It decodes the options string as a JSON list and
 * resolves the icon by enum name.
 */
package com.lornenix.maxnote.domain.backup.model

import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import com.lornenix.maxnote.domain.CategoryOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

fun BackupCategory.toDomainModel(): Category {
    return Category(
        id = id,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        color = color,
        categoryOptions = categoryOptions.run {
            // A new Moshi is built on every call. A JSON null throws IllegalStateException,
            // malformed text throws from Moshi, and toHashSet drops duplicate options.
            Moshi
                .Builder()
                .build()
                .adapter<List<CategoryOptions>>(
                    Types.newParameterizedType(List::class.java, CategoryOptions::class.java)
                )
                .fromJson(this)
                ?.toHashSet() ?: throw IllegalStateException("Moshi can't parse: '$this'")
        },
        icon = try {
            // An icon name that matches no CategoryIcon constant falls back to DEFAULT instead of
            // failing.
            CategoryIcon.values().first { it.name == icon }
        } catch (e: NoSuchElementException) {
            CategoryIcon.DEFAULT
        },
        title = title,
        description = description
    )
}

fun List<BackupCategory>.toDomainModel(): List<Category> = map { it.toDomainModel() }
