/*
 * Builds one complete backup snapshot. It starts four service queries at once, converts each
 * result with asBackupModel, and then reads deletion records, category preferences and
 * controller-held settings into a BackupSettings. Everything is bundled into a single BackupData.
 */
package app.backup

import com.lornenix.maxnote.domain.backup.converters.asBackupModel
import com.lornenix.maxnote.domain.backup.model.BackupData
import com.lornenix.maxnote.domain.backup.model.BackupSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class BackupDataLoader(
    private val service: BackupService
) {

    /**
     * coroutineScope returns only after all four async children finish. If one of them fails, the
     * others are cancelled and the exception is thrown from load.
     */
    suspend fun load(): BackupData = coroutineScope {
        val categoriesDef = async { service.categoryService.getCategories() }
        val notesDef = async { service.noteService.getAllNotes() }
        val attachmentsDef = async { service.attachmentService.getAttachments() }
        val crossRefsDef = async { service.noteAttachmentCrossRefService.getAllCrossRefs() }

        // The awaits run one after another, but the queries do not, because all four were already
        // started above.
        val categories = categoriesDef.await().asBackupModel()
        val notes = notesDef.await().asBackupModel()
        val attachments = attachmentsDef.await().asBackupModel()
        val crossRefs = crossRefsDef.await().asBackupModel()

        // The deleted id collections are copied with toList, so the settings hold lists taken at
        // this moment.
        val deletedItems = service.deletedIdsPrefs
        val backupSettings = BackupSettings(
            deletedItems.deletedCategoryIds.toList(),
            deletedItems.deletedNoteIds.toList(),
            deletedItems.deletedAttachmentIds.toList(),
            deletedItems.deletedFormatColorIds.toList(),
            deletedItems.deletedFormatFontIds.toList(),
            deletedItems.deletedGradientBackgroundSettingsIds.toList(),
            service.categoriesPrefs.defaultCategoryId,
            service.categoriesPrefs.categoryOrderPositions,
            service.formatColorsController.getSavedColors(),
            service.teldaTorController.favoriteTeldaTor,
            service.gradientBackgroundController.savedGradientBackgroundSettings
        )

        BackupData(
            categories,
            notes,
            attachments,
            crossRefs,
            backupSettings
        )
    }
}
