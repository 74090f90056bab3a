/*
 * Builds a message dialog about a wrongly chosen backup folder. Its positive button is handled by
 * DialogActionClickListener with index 1, and its negative button has no listener, so it only
 * closes the dialog.
 */
package app.dialog

import android.app.Dialog
import app.dialog2.DialogActionClickListener
import app.notes.util.createMaterialDialog
import app.notes.util.setMessageText
import com.lornenix.maxnote.R

/**
 * Tells that the selected backup folder is wrong and offers to select another one
 */
class WrongBackupFolderDialog : ListenerFragment() {
    override fun createDialog(): Dialog {
        // The same folder name fills both format arguments of the message resource.
        val message = requireContext().getString(R.string.dialog_text_backup_wrong_folder, "MaxNoteBackup", "MaxNoteBackup")
        val builder = requireContext().createMaterialDialog(2)
        builder.setTitle(R.string.dialog_title_backup_wrong_folder)
        builder.setMessageText(message)
        builder.setPositiveButton(R.string.select_folder, DialogActionClickListener(1, this))
        builder.setNegativeButton(R.string.close, null)
        return builder.create()
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
