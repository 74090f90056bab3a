/*
 * Two Robolectric tests drive the real activity to the local backup screen, one through the
 * navigation sheet opened from the search bar and one through the settings hub's profile section.
 * The second adds a mounted primary storage volume so the folder button can start the system
 * folder picker, then calls BackupFolderSelectedHandler directly with DocumentFiles in place of
 * the picker's answer. A folder named MaxNoteBackup must bring up WrongBackupFolderDialog, while
 * another folder is shown as the path. Developer mode is stored before launch so the delete-folder
 * button is there; the test then checks the layout widths, the auto-backup preference and that
 * delete clears the folder.
 */
package app.settings2

import android.content.Intent
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import app.dialog.WrongBackupFolderDialog
import app.notes.list.NotesListFragment
import app.navigation.NotesListFragment as NavigationSheet
import app.settings.SettingsFragment
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StorageVolumeBuilder
import ui.main.BackupFolderSelectedHandler
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Settings -> Local backup: with no folder it asks for one; the folder button opens the system
 * folder picker, whose answer the activity's handler takes (a wrong folder is told in a dialog);
 * the auto-backup switch and the developer's delete-folder button change the setting.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBackupFragmentTest {

    /**
     * Idles the main looper so pending fragment commits run before the container is read.
     */
    private fun MaxNoteActivity.top(): Fragment? {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Test
    fun navigationSheetEntryOpensTheLocalBackupScreen() {
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            val list = activity.top() as NotesListFragment
            // One second of looper time lets the navigation sheet's show transaction and any
            // animations finish before the sheet is looked up by its class name.
            list.searchBar.binding.navButton.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            (list.parentFragmentManager.findFragmentByTag(NavigationSheet::class.java.name) as NavigationSheet)
                .binding.profileAndBackupView.findViewById<View>(R.id.localBackup).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(activity.top() is LocalBackupFragment)
        }
    }

    @Test
    fun localBackupScreenPicksTheFolderAndTellsAWrongOne() {
        val app = RuntimeEnvironment.getApplication() as App
        // commit() writes synchronously, so the flag is stored before setup() creates the screens
        // that read it.
        app.prefs.preferences.edit().putBoolean("developer_mode", true).commit()
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            (activity.top() as SettingsFragment).binding.profile.profileAndBackupView
                .findViewById<View>(R.id.localBackup).performClick()
            val screen = activity.top() as LocalBackupFragment
            // Reads the text from the current view on every call, so later checks see updated
            // values.
            fun text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()
            // With no folder stored, the description asks for one and the value reads
            // not_selected.
            assertEquals(app.getString(R.string.select_folder_for_local_backup), text(R.id.description))
            assertEquals(app.getString(R.string.not_selected), text(R.id.folderValue))

            // the folder button opens the system folder picker (of the device's primary storage)
            val root = Environment.getExternalStorageDirectory()
            // The volume sits at the external storage root, marked primary, emulated and mounted,
            // and gives the folder button a primary storage to open the picker on.
            shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
                StorageVolumeBuilder("primary", root, "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                    .setIsPrimary(true).setIsEmulated(true).build()
            )
            screen.requireView().findViewById<View>(R.id.folderButton).performClick()
            ShadowLooper.idleMainLooper()
            // Only the started intent is checked; no result is sent back, so the answer is passed
            // to the handler by hand below.
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).nextStartedActivityForResult.intent.action)

            // its answer: the backup's own folder is refused and told, another one is taken
            val handler = BackupFolderSelectedHandler(activity)
            // mkdirs makes the folder exist on disk, so DocumentFile.fromFile wraps a real
            // directory.
            handler(2, DocumentFile.fromFile(File(root, "MaxNoteBackup").apply { mkdirs() }))
            ShadowLooper.idleMainLooper()
            // The refusal is shown as a dialog in the screen's own child fragment manager.
            assertTrue(screen.childFragmentManager.findFragmentByTag(WrongBackupFolderDialog.TAG) is WrongBackupFolderDialog)
            val folder = File(root, "Backups").apply { mkdirs() }
            // Any other folder is taken, and its absolute path becomes the shown value.
            handler(2, DocumentFile.fromFile(folder))
            ShadowLooper.idleMainLooper()
            assertEquals(folder.absolutePath, text(R.id.folderValue))
            // the status text and the auto-backup switch keep their room beside the buttons and the path
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The extra 100 ms of idling above lets layout run, so the widths read here are real.
            val view = screen.requireView()
            // The description must be wider than half the screen; with a width of 1000 it needs
            // more than 500.
            assertTrue(2 * view.findViewById<View>(R.id.description).width > view.width)
            // The switch must be shown and end within the screen's right edge.
            assertTrue(view.findViewById<View>(R.id.autoBackupSwitch).run { isShown && right <= view.width })

            // the auto-backup switch and the developer's delete-folder button
            screen.requireView().findViewById<CompoundButton>(R.id.autoBackupSwitch).isChecked = false
            // The default passed is true, so this holds only when false was stored.
            assertFalse(screen.backupPrefsService.backupPrefs.prefs.getBoolean("KEY_IS_AUTO_LOCAL_BACKUP_ENABLED", true))
            // Deleting the folder brings the value back to not_selected.
            screen.requireView().findViewById<View>(R.id.deleteFolderButton).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(app.getString(R.string.not_selected), text(R.id.folderValue))
        }
    }
}
