/*
 * Resolves a FileRepository for a backup source. The local source is checked against the storage
 * paths the app still holds persisted read and write grants for, and the Drive source requires a
 * signed-in Google account. The folder path and the optional Drive root URL both live in the
 * LocalBackupFolderSettings preferences. Each failure surfaces as an exception: no stored folder,
 * a folder that is no longer granted (which also clears the stored path), or no signed-in account.
 */
package app.backup

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.core.AppPreferences
import com.anggrayudi.storage.extension.isDocumentsDocument
import com.anggrayudi.storage.extension.isDownloadsDocument
import com.anggrayudi.storage.extension.isTreeDocumentFile
import com.anggrayudi.storage.file.DocumentFileCompat
import com.anggrayudi.storage.file.PublicDirectory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.service.backup.NoGoogleSignInAccountException
import com.lornenix.maxnote.service.backup.NotGrantedLocalBackupFolderException
import com.lornenix.maxnote.service.backup.NotSetLocalBackupFolderException

/**
 * Picks the FileRepository for a backup source. It keeps one cached instance per source, created
 * on first successful resolve (the local one again when its folder changes).
 */
class BackupServiceProvider(
    private val context: Context,
    private val backupPrefsService: LocalBackupFolderSettings,
    private val localStorageApiService: StorageFileAccessor,
    private val storageService: AppPreferences,
) {
    /**
     * Reused only while its rootPath equals the stored folder; a different folder replaces it.
     */
    private var cachedLocalService: LocalFileRepository? = null
    /**
     * Once set, returned on every later DRIVE call; only the driveRootUrl setter clears it.
     */
    private var cachedDriveService: DriveFileRepository? = null

    /**
     * Stand-in setting: a root URL such as "http://127.0.0.1:8090/" sends the Drive calls to the
     * Drive stand-in (stubs/driveserver) with a plain credential, in place of Google's servers and
     * GoogleAccountCredential, which need Google Play services. Null (the default) keeps Google's.
     */
    var driveRootUrl: String?
        get() = backupPrefsService.backupPrefs.prefs.getString(KEY_DRIVE_ROOT_URL, null)
        set(value) {
            backupPrefsService.backupPrefs.prefs.edit { putString(KEY_DRIVE_ROOT_URL, value) }
            // Forces the next DRIVE resolve to build a client for the new URL, or for the default
            // servers when it is null.
            cachedDriveService = null
        }

    fun resolveService(backupSource: BackupSource): FileRepository {
        return when (backupSource) {
            BackupSource.LOCAL -> {
                // Throws NotSetLocalBackupFolderException before any grant scanning when no folder
                // is stored.
                val folder = getBackupFolderAbsolutePath()
                val storageContext = storageService.context

                // storage id -> absolute paths with granted read and write access
                val storages = LinkedHashMap<String, MutableSet<String>>()
                // Seeded empty so the branches below can append with ?.add; it is removed
                // afterwards if it gets no paths.
                storages["primary"] = HashSet()
                // Only tree URIs granted both read and write count; read-only grants and
                // single-document URIs are skipped.
                storageContext.contentResolver.persistedUriPermissions
                    .filter { it.isReadPermission && it.isWritePermission && it.uri.isTreeDocumentFile }
                    .forEach {
                        if (it.uri.isDownloadsDocument) {
                            storages["primary"]?.add(PublicDirectory.DOWNLOADS.absolutePath)
                        } else if (it.uri.isDocumentsDocument) {
                            storages["primary"]?.add(PublicDirectory.DOCUMENTS.absolutePath)
                        } else {
                            val path = it.uri.path!!
                            // Example: a path "/tree/primary:Backups/Notes" gives storageId
                            // "primary" (text before the first colon, after its last slash) and
                            // basePath "Backups/Notes"; with no colon, basePath is "".
                            val storageId = path.substringBefore(':').substringAfterLast('/')
                            val basePath = path.substringAfter(':', "")
                            // A whole-volume grant has an empty basePath, so trimEnd strips the
                            // trailing slash and the allowed path is the external storage root
                            // itself.
                            if (storageId == "primary") {
                                storages["primary"]?.add(
                                    "${Environment.getExternalStorageDirectory()}/$basePath".trimEnd('/')
                                )
                            } else if (DocumentFileCompat.SD_CARD_STORAGE_ID_REGEX.matches(storageId)) {
                                val paths = storages[storageId] ?: HashSet()
                                paths.add("/storage/$storageId/$basePath".trimEnd('/'))
                                storages[storageId] = paths
                            }
                        }
                    }
                // Below Android Q, holding both legacy storage permissions allows the whole
                // external storage root.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(storageContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(storageContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                ) {
                    storages["primary"]?.add(Environment.getExternalStorageDirectory().absolutePath)
                }
                if (storages["primary"].isNullOrEmpty()) {
                    storages.remove("primary")
                }
                val allowedPaths = storages.flatMap { it.value }

                // Exact string match: with a grant on "<root>/Backups", a folder
                // "<root>/Backups/Notes" is not in the list and fails.
                if (folder !in allowedPaths) {
                    // Clearing first means the next call throws NotSetLocalBackupFolderException
                    // instead of repeating this check.
                    resetLocalBackupFolder()
                    throw NotGrantedLocalBackupFolderException()
                }

                // The grant check runs on every call; the cached repository is reused only while
                // the stored folder is unchanged.
                cachedLocalService?.takeIf { it.rootPath == folder } ?: LocalFileRepository(
                    context = context,
                    localStorageApiService = localStorageApiService,
                    rootPath = folder,
                ).also { cachedLocalService = it }
            }

            BackupSource.DRIVE -> {
                val googleAccount = getRemoteSignInAccount()

                // The cached repository wins first; otherwise a set root URL builds a client with
                // an empty request initializer and no credential. The OAuth credential branch runs
                // only when no URL is set.
                cachedDriveService ?: driveRootUrl?.let { rootUrl ->
                    val drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), HttpRequestInitializer { })
                        .setRootUrl(rootUrl)
                        .setApplicationName("MaxNote")
                        .build()
                    DriveFileRepository(DriveFileClient(drive)).also { cachedDriveService = it }
                } ?: run {
                    val credential = GoogleAccountCredential.usingOAuth2(
                        context,
                        listOf("https://www.googleapis.com/auth/drive.appdata"),
                    )
                    credential.selectedAccount = googleAccount.account
                    val drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                        .setApplicationName("MaxNote")
                        .build()
                    DriveFileRepository(DriveFileClient(drive)).also { cachedDriveService = it }
                }
            }
        }

    }

    private fun getBackupFolderAbsolutePath(): String {
        return backupPrefsService.localBackupFolderAbsolutePath
            ?: throw NotSetLocalBackupFolderException()
    }

    private fun resetLocalBackupFolder() {
        backupPrefsService.localBackupFolderAbsolutePath = null
    }

    /**
     * Runs at the start of every DRIVE resolve, even when a cached repository is returned, so
     * signing out makes resolution throw.
     */
    @Throws(NoGoogleSignInAccountException::class)
    private fun getRemoteSignInAccount(): GoogleSignInAccount {
        // Null means no signed-in account.
        return GoogleSignIn.getLastSignedInAccount(context)
            ?: throw NoGoogleSignInAccountException()
    }

    companion object {
        const val KEY_DRIVE_ROOT_URL = "KEY_DRIVE_ROOT_URL"
    }
}
