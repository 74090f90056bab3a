/*
 * Moves the app's data between local storage and the backup model. parseBackupData turns a backup
 * JSON file into the current BackupData by reading it with the scheme that matches its version
 * code. getBackupData, getBackupInfo and getBackupMediaInfo build what is written out.
 * updateLocalData merges a parsed backup into local storage in a fixed order: categories, notes,
 * attachments, links, then settings. The internal fields give BackupDataLoader and the updateNotes
 * and updateSettings helpers access to the same stores.
 */
package app.backup

import app.notes.util.DialogUtils
import app.init.AppPreferences
import app.database2.DeletedIdsPrefs
import app.note.NoteBulkOps
import app.note.NoteService
import app.note.update
import app.core.AttachmentDao
import app.core.NoteAttachmentCrossRefDao
import app.core.AttachmentFileStore
import app.formatcolors.FormatColorRepository
import app.gradient.GradientBackgroundController
import font.state.FavoriteFontsStore
import categories.CategoryPrefs
import categories.CategoryRepository
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.backup.model.BackupData
import com.lornenix.maxnote.domain.backup.model.BackupInfo
import com.lornenix.maxnote.domain.backup.model.BackupMediaData
import com.lornenix.maxnote.domain.backup.model.BackupMediaInfo
import com.lornenix.maxnote.domain.backup.model.BackupSchemeVersion
import com.lornenix.maxnote.domain.backup.model.BackupSchemeVersionKt
import com.lornenix.maxnote.domain.backup.model.BackupSettings
import com.lornenix.maxnote.domain.backup.model.old.BackupDataOld04
import com.lornenix.maxnote.domain.backup.model.old.BackupDataOld06
import com.lornenix.maxnote.domain.backup.model.toDomainModel
import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.category.DefaultCategoryId
import com.lornenix.maxnote.service.format.color.FormatColor
import com.lornenix.maxnote.service.format.font.FormatFont
import com.squareup.moshi.Moshi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File

/**
 * The internal properties are read by BackupDataLoader and updateNotes, which receive this
 * instance; private ones are used only here.
 */
class BackupService(
    private val prefs: AppPreferences,
    internal val deletedIdsPrefs: DeletedIdsPrefs,
    internal val categoriesPrefs: CategoryPrefs,
    private val backupDataDeserializer: BackupDataDeserializer,

    internal val noteUseCase: NoteBulkOps,
    internal val noteService: NoteService,
    internal val categoryService: CategoryRepository,
    internal val attachmentService: AttachmentDao,
    internal val noteAttachmentCrossRefService: NoteAttachmentCrossRefDao,
    private val internalFileService: AttachmentFileStore,

    internal val formatColorsController: FormatColorRepository,
    internal val teldaTorController: FavoriteFontsStore,
    internal val gradientBackgroundController: GradientBackgroundController,
) {
    /**
     * Chooses a parser from backupInfo.versionCode. The branches are checked in ascending order,
     * so each `<=` test works as a range: a code at or below VERSION_04 uses the 04 model, a code
     * above that and at or below VERSION_06 uses the 06 model, and anything higher uses the
     * current model. A JSON `null` body raises IllegalStateException, and the message holds the
     * whole file content. Malformed JSON makes Moshi throw its own exception instead.
     */
    fun parseBackupData(
        backupInfo: BackupInfo,
        backupDataFileContent: String,
    ): BackupData {
        val backupData: BackupData = when {
            // This test must stay before the VERSION_06 one, or VERSION_04 files would be read
            // with the 06 model.
            backupInfo.versionCode <= BackupSchemeVersion.VERSION_04.code -> {
                // Convert backup scheme up to VERSION_04 to the current one
                val backupDataOld = Moshi.Builder().build().adapter(BackupDataOld04::class.java)
                    .fromJson(backupDataFileContent)
                    ?: throw IllegalStateException("Moshi can't parse: '$backupDataFileContent'")
                BackupData(
                    categories = backupDataOld.categories,
                    notes = backupDataOld.notes.map { backupDataDeserializer.toBackupNote(it) },
                    attachments = backupDataOld.attachments,
                    noteAttachmentCrossRefs = backupDataOld.noteAttachmentCrossRefs,
                    settings = with(backupDataOld.settings) {
                        // The arguments are positional. The single old deletedIds list fills the
                        // first three slots, and the next three start empty. Every timestamp here
                        // is the parse time, not an original time. Each old color and font name
                        // gets a fresh random id, so parsing the same file twice gives different
                        // ids.
                        BackupSettings(
                            deletedIds,
                            deletedIds,
                            deletedIds,

                            emptyList(),
                            emptyList(),
                            emptyList(),

                            DefaultCategoryId(
                                System.currentTimeMillis(),
                                defaultCategoryId
                            ),

                            CategoryOrderPositions(
                                System.currentTimeMillis(),
                                categoryOrderPositions
                            ),

                            formatColors.colors.map { color ->
                                FormatColor(
                                    DialogUtils.randomUuidLong(),
                                    System.currentTimeMillis(),
                                    color
                                )
                            },

                            teldaTor.fontNames.map { fontName ->
                                FormatFont(
                                    DialogUtils.randomUuidLong(),
                                    System.currentTimeMillis(),
                                    fontName
                                )
                            },

                            emptyList()
                        )
                    },
                )
            }
            // Only notes still need conversion in this range; the settings already have the
            // current shape and pass through unchanged.
            backupInfo.versionCode <= BackupSchemeVersion.VERSION_06.code -> {
                // Convert backup scheme up to VERSION_06 to the current one
                val backupDataOld = Moshi.Builder().build().adapter(BackupDataOld06::class.java)
                    .fromJson(backupDataFileContent)
                    ?: throw IllegalStateException("Moshi can't parse: '$backupDataFileContent'")
                BackupData(
                    categories = backupDataOld.categories,
                    notes = backupDataOld.notes.map { backupDataDeserializer.toBackupNote(it) },
                    attachments = backupDataOld.attachments,
                    noteAttachmentCrossRefs = backupDataOld.noteAttachmentCrossRefs,
                    settings = backupDataOld.settings,
                )
            }
            else -> {
                // Codes newer than the current scheme also land here and are read as the current
                // model.
                val backupDataOld = Moshi.Builder().build().adapter(BackupData::class.java)
                    .fromJson(backupDataFileContent)
                    ?: throw IllegalStateException("Moshi can't parse: '$backupDataFileContent'")
                backupDataOld
            }
        }
        return backupData
    }

    suspend fun getBackupMediaInfo(): BackupMediaInfo {
        // For each stored attachment, resolves its file from relativeFilePath. The file's
        // extension helps build the full mime type, and the absolute path tells the uploader where
        // to read the bytes.
        val dataList: List<BackupMediaData> = attachmentService.getAttachments()
            .map { attachment ->
                val mediaFile: File = internalFileService.getFileForName(attachment.relativeFilePath)
                BackupMediaData(
                    attachment.name,
                    attachment.mimeType.getFullMimeValue(mediaFile.extension),
                    mediaFile.absolutePath,
                    attachment.sizeBytes,
                )
            }
        return BackupMediaInfo(dataList)
    }

    /**
     * A new loader is made on each call; it reads this service's internal stores.
     */
    suspend fun getBackupData(): BackupData = BackupDataLoader(this).load()

    /**
     * The info file written beside the data: this app's uuid, the backup's start time (which the
     * next run compares with the stored one) and the counts of the data.
     */
    fun getBackupInfo(backupData: BackupData, timeCreated: Long): BackupInfo = BackupInfo(
        appUuid = prefs.appUuid,
        timeCreated = timeCreated,
        notesCount = backupData.notes.size,
        categoriesCount = backupData.categories.size,
        attachmentsCount = backupData.attachments.size,
        versionCode = BackupSchemeVersionKt.getCURRENT_BACKUP_SCHEME_VERSION().code,
    )

    /**
     * Each coroutineScope block waits for all of its work to finish, so every step is complete
     * before the next begins. Links are inserted only after both notes and attachments have been
     * written.
     */
    suspend fun updateLocalData(data: BackupData) {
        /** Update categories */
        val backupCategories: List<Category> = data.categories.toDomainModel()
        coroutineScope {
            val localCategories: List<Category> = categoryService.getCategories()
            // A backup category counts as existing locally when a local category has the same id.
            val backupCategoriesToUpdate: List<Category> =
                backupCategories.filter { backupCategory ->
                    localCategories.any { localCategory -> localCategory.id == backupCategory.id }
                }
            // Whatever is not matched by id is new and gets inserted.
            val backupCategoriesToAdd: List<Category> = backupCategories
                .filter { backupCategory -> backupCategory !in backupCategoriesToUpdate }
            // An existing category is kept only if its backup copy is strictly newer. For example,
            // local timeUpdated 100 with backup 150 is updated, but 150 with 150 is skipped. The
            // `first` call cannot fail, because the list was filtered to ids that are present
            // locally.
            val backupCategoriesRelevantForUpdate: List<Category> = backupCategoriesToUpdate
                .filter { backupCategory ->
                    val wasUpdatedOnBackupLaterThanLocally = localCategories
                        .first { localCategory -> localCategory.id == backupCategory.id }
                        .timeUpdated < backupCategory.timeUpdated
                    wasUpdatedOnBackupLaterThanLocally
                }
            // The update and the insert run concurrently; they work on disjoint sets of ids.
            val backupCategoriesToUpdateJob = async {
                categoryService.updateTimes(backupCategoriesRelevantForUpdate, false)
            }
            val backupCategoriesToAddJob = async {
                categoryService.insertAndGetIds(backupCategoriesToAdd, false)
            }
            // If either job fails, coroutineScope cancels the other and rethrows the failure.
            awaitAll(backupCategoriesToUpdateJob, backupCategoriesToAddJob)
        }

        /** Update notes */
        val backupNotes = data.notes.toDomainModel()
        coroutineScope {
            // Note merging is delegated and gets the whole service, so it can reach its internal
            // stores.
            updateNotes(this@BackupService, backupNotes)
        }

        /** Add attachments */
        val backupAttachments = data.attachments.toDomainModel()
        // Unlike categories, attachments are inserted with no timestamp comparison.
        attachmentService.insertAttachments(backupAttachments, false)

        /** Add links */
        val backupNoteAttachmentCrossRefs = data.noteAttachmentCrossRefs.toDomainModel()
        noteAttachmentCrossRefService.insertCrossRefs(backupNoteAttachmentCrossRefs)

        /** Update settings */
        coroutineScope {
            // Settings are applied last, after all data rows are in place.
            updateSettings(data.settings)
        }
    }

}
