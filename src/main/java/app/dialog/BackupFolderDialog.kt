/*
 * Builds a message dialog whose positive button reports the owner's primary action through
 * DialogFolderClickListener and whose negative button has no listener, so it only closes the
 * dialog.
 */
package app.dialog

import android.app.Dialog
import app.notes.util.createMaterialDialog
import app.notes.util.setMessageText
import com.lornenix.maxnote.R

/**
 * Explains the backup folder and offers to select it
 */
class BackupFolderDialog : ListenerFragment() {
    override fun createDialog(): Dialog {
        val message = requireContext().getString(R.string.dialog_text_backup_folder, "MaxNoteBackup", "MaxNoteBackup")
        val builder = requireContext().createMaterialDialog(2)
        builder.setTitle(R.string.dialog_title_backup_folder)
        builder.setMessageText(message)
        // Index 0 makes DialogFolderClickListener cast the owner to BackupFolderDialog and call
        // its listener's onPrimaryAction.
        builder.setPositiveButton(R.string.select_folder, DialogFolderClickListener(this, 0))
        builder.setNegativeButton(R.string.close, null)
        return builder.create()
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
