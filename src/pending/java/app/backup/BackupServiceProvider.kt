package app.backup

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.core.AppPreferences
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.service.backup.NoGoogleSignInAccountException
import com.lornenix.maxnote.service.backup.NotGrantedLocalBackupFolderException
import com.lornenix.maxnote.service.backup.NotSetLocalBackupFolderException
import n5.b_2
import n5.h_2
import t7.n_2

/**
 * Picks the FileRepository for a backup source. It keeps one cached instance per source, created
 * on first successful resolve.
 */
class BackupServiceProvider(
    private val context: Context,
    private val backupPrefsService: BackupPrefsService,
    private val localStorageApiService: StorageFileAccessor,
    private val storageService: AppPreferences,
) {
    private var cachedLocalService: LocalFileRepository? = null
    private var cachedDriveService: DriveFileRepository? = null

    fun resolveService(backupSource: BackupSource): FileRepository {
        return when (backupSource) {
            BackupSource.LOCAL -> {
                val folder = getBackupFolderAbsolutePath()
                val storageContext = storageService.context

                // storage id -> absolute paths with granted read and write access
                val storages = LinkedHashMap<String, MutableSet<String>>()
                // "primary" is seeded so the Downloads, Documents and legacy-permission branches
                // can add to it. It is dropped below if nothing was added.
                storages["primary"] = HashSet()
                storageContext.contentResolver.persistedUriPermissions
                    .filter { it.isReadPermission && it.isWritePermission && b.a_2.j0(it.uri) }
                    .forEach {
                        if (b.a_2.d0(it.uri)) {
                            storages["primary"]?.add(h_2.DOWNLOADS.absolutePath)
                        } else if (b.a_2.c0(it.uri)) {
                            storages["primary"]?.add(h_2.DOCUMENTS.absolutePath)
                        } else {
                            // Throws if a granted URI has no path.
                            val path = it.uri.path!!
                            // Example: path "/tree/primary:Backups" gives storageId "primary" and
                            // basePath "Backups". Without ':' basePath is "".
                            val storageId = path.substringBefore(':').substringAfterLast('/')
                            val basePath = path.substringAfter(':', "")
                            if (storageId == "primary") {
                                storages["primary"]?.add(
                                    "${Environment.getExternalStorageDirectory()}/$basePath".trimEnd('/')
                                )
                            } else if (b_2.c.matches(storageId)) {
                                val paths = storages[storageId] ?: HashSet()
                                paths.add("/storage/$storageId/$basePath".trimEnd('/'))
                                storages[storageId] = paths
                            }
                        }
                    }
                // Below API 29, holding both legacy storage permissions allows the whole external
                // storage root.
                if (Build.VERSION.SDK_INT < 29 &&
                    l0.a_2.a(storageContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                    l0.a_2.a(storageContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                ) {
                    storages["primary"]?.add(Environment.getExternalStorageDirectory().absolutePath)
                }
                if (storages["primary"].isNullOrEmpty()) {
                    storages.remove("primary")
                }
                val allowedPaths = storages.flatMap { it.value }

                // Exact string match. A subfolder of a granted root does not count unless it was
                // itself granted.
                if (folder !in allowedPaths) {
                    // Clearing the preference makes the next call throw
                    // NotSetLocalBackupFolderException instead of this one.
                    resetLocalBackupFolder()
                    throw NotGrantedLocalBackupFolderException()
                }

                // The grant check runs on every call, but the cached repository is reused even if
                // the stored folder has since changed.
                cachedLocalService ?: LocalFileRepository(
                    context = context,
                    fileAccessor = localStorageApiService,
                    folderAbsolutePath = folder,
                ).also { cachedLocalService = it }
            }

            BackupSource.DRIVE -> {
                // Runs before the cache lookup, so a signed-out state throws even when a Drive
                // repository is already cached.
                val googleAccount = getRemoteSignInAccount()

                cachedDriveService ?: run {
                    // The drive.appdata scope limits access to the app's hidden app-data folder on
                    // Drive.
                    val credential = GoogleAccountCredential.usingOAuth2(
                        context,
                        listOf("https://www.googleapis.com/auth/drive.appdata"),
                    )
                    credential.selectedAccount = googleAccount.account
                    val drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                        .setApplicationName("MaxNote")
                        .build()
                    DriveFileRepository(DriveApiService(drive)).also { cachedDriveService = it }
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

    @Throws(NoGoogleSignInAccountException::class)
    private fun getRemoteSignInAccount(): GoogleSignInAccount {
        val signInStorage = n_2.a(context)
        // The account is read under the storage object's lock. Null means no signed-in account.
        return synchronized(signInStorage) { signInStorage.b }
            ?: throw NoGoogleSignInAccountException()
    }
}
