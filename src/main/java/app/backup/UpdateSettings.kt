/*
 * Merges a backup's settings into local state. The backup's deleted-id lists are added to local
 * preferences first. Local notes, categories and attachments with those ids are then deleted in
 * parallel. The default category and category order are taken from the backup only when its
 * timestamp is newer. Saved colors, favorite TeldaTor entries and gradient settings lose deleted
 * ids and take the backup's remaining items. Everything runs in one coroutineScope, so the call
 * returns only after every child finishes, and a failure cancels the others.
 */
package app.backup

import com.lornenix.maxnote.domain.backup.model.BackupSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun BackupService.updateSettings(backupSettings: BackupSettings) {
    coroutineScope {
        // update deleted ids
        deletedIdsPrefs.addDeletedCategoryIds(backupSettings.deletedCategoryIds)
        deletedIdsPrefs.addDeletedNoteIds(backupSettings.deletedNoteIds)
        // Attachment ids are merged by reassigning the property to the local collection plus the
        // backup's ids, not through an add helper.
        deletedIdsPrefs.deletedAttachmentIds =
            deletedIdsPrefs.deletedAttachmentIds + backupSettings.deletedAttachmentIds
        deletedIdsPrefs.addDeletedFormatColorIds(backupSettings.deletedFormatColorIds)
        deletedIdsPrefs.addDeletedFormatFontIds(backupSettings.deletedFormatFontIds)
        deletedIdsPrefs.addDeletedGradientBackgroundSettingsIds(backupSettings.deletedGradientBackgroundSettingsIds)

        // The three reads start concurrently. The filters below run after the merge above, so they
        // match deletions from both sides.
        val localNotes = async { noteService.repo.getAllNotes() }
        val localCategories = async { categoryService.getCategories() }
        val localAttachments = async { attachmentService.getAttachments() }

        // delete notes
        val localDeletedNotes = localNotes.await().filter { it.id in deletedIdsPrefs.deletedNoteIds }

        // delete categories
        val localDeletedCategories = localCategories.await().filter { it.id in deletedIdsPrefs.deletedCategoryIds }

        // delete attachments
        val localDeletedAttachments =
            localAttachments.await().filter { it.id in deletedIdsPrefs.deletedAttachmentIds }

        // The three deletions run concurrently. awaitAll rethrows the first failure, and the
        // enclosing scope cancels the rest.
        val deleteItemsTasks = listOf(
            async { noteService.delete(localDeletedNotes) },
            async { categoryService.delete(localDeletedCategories) },
            async { attachmentService.delete(localDeletedAttachments) }
        )
        deleteItemsTasks.awaitAll()

        // This reuses the already awaited category list, minus the deleted ones, rather than
        // reading again.
        val allCategories = localCategories.await() - localDeletedCategories.toSet()

        // update default category
        val localDefaultCategoryId = categoriesPrefs.defaultCategoryId
        // A strictly newer backup timestamp wins, and only if its category still exists. Equal
        // timestamps keep the local value.
        if (backupSettings.defaultCategoryId.timeUpdated > localDefaultCategoryId.timeUpdated) {
            val hasCategoryToPut = allCategories.any { it.id == backupSettings.defaultCategoryId.categoryId }
            if (hasCategoryToPut) {
                categoriesPrefs.defaultCategoryId = backupSettings.defaultCategoryId
            }
        }
        // If no remaining category matches the current default, the first remaining one becomes
        // default. With zero categories nothing changes.
        val noDefaultCategory = allCategories.none { it.id == categoryService.getDefaultCategoryId() }
        if (allCategories.isNotEmpty() && noDefaultCategory) {
            categoryService.setDefaultCategoryId(allCategories.first().id)
        }

        // update order positions in settings
        val backupAllCategoriesIds = localDeletedCategories.map { it.id }
        // backupAllCategoriesIds holds the ids of the categories deleted above.
        val localCategoriesOrderPosition = categoriesPrefs.categoryOrderPositions
        if (backupSettings.categoryOrderPositions.timeUpdated > localCategoriesOrderPosition.timeUpdated) {
            val backupOrderPositions = backupSettings.categoryOrderPositions.categoryOrderPositions
            // Example: local [a,b,c], backup [c,a], deleted {b}. Removing c and a gives [b],
            // appending gives [b,c,a], and removing b gives [c,a]. Backup entries end up last, in
            // the backup's order.
            categoryService.setCategoryOrder(
                categoryService.getCategoryOrder() - backupOrderPositions.toSet() +
                    backupOrderPositions - backupAllCategoriesIds.toSet()
            )
        }

        // update notes after category update
        backupAllCategoriesIds.forEach { noteUseCase.removeCategoryFromNotes(it) }

        // update favorite format colors
        val backupFavFormatColors = backupSettings.savedFormatColors
        val allDeletedFormatColorIds = deletedIdsPrefs.deletedFormatColorIds
        // Colors, fonts and gradients follow one pattern. Local saved items with a deleted id are
        // removed, then the backup's items without one are saved.
        val localFormatColors = formatColorsController.getSavedColors()
            .filter { it.id in allDeletedFormatColorIds }
        formatColorsController.deleteColors(localFormatColors)
        formatColorsController.saveColors(backupFavFormatColors.filter { it.id !in allDeletedFormatColorIds })

        // update favorite format fonts
        val backupFavTeldaTor = backupSettings.favoriteTeldaTor
        val allDeletedFormatFontIds = deletedIdsPrefs.deletedFormatFontIds
        val localTeldaTor = teldaTorController.favoriteTeldaTor
            .filter { it.id in allDeletedFormatFontIds }
        teldaTorController.removeFavoriteFonts(localTeldaTor)
        teldaTorController.addFavoriteFonts(backupFavTeldaTor.filter { it.id !in allDeletedFormatFontIds })

        // update favorite gradient background settings
        val backupFavGradientSettings = backupSettings.savedGradientBackgroundSettings
        val allDeletedGradientBackgroundsIds = deletedIdsPrefs.deletedGradientBackgroundSettingsIds
        val localGradientBackgrounds = gradientBackgroundController.savedGradientBackgroundSettings
            .filter { it.id in allDeletedGradientBackgroundsIds }
        gradientBackgroundController.deleteSavedSettings(localGradientBackgrounds)
        gradientBackgroundController.updateSavedSettings(
            backupFavGradientSettings.filter { it.id !in allDeletedGradientBackgroundsIds }
        )
    }
}
