/*
 * Copies a category into its backup form, turning its options into a JSON string and its icon into
 * its name so both fit plain string fields; the list form maps each element.
 */
package com.lornenix.maxnote.domain.backup.converters

import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.backup.model.BackupCategory

import app.json.toJson

fun Category.asBackupModel(): BackupCategory =
    BackupCategory(
        id = id,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        color = color,
        categoryOptions = categoryOptions.toJson(),
        icon = icon.name,
        title = title,
        description = description
    )

fun List<Category>.asBackupModel() = map { it.asBackupModel() }
