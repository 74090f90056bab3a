/*
 * Forwards a dialog button press to the owning ListenerFragment's listener, with the which index
 * given at construction choosing the dialog class and callback. The button index passed to onClick
 * is ignored.
 */
package app.dialog

import android.content.DialogInterface

class DialogFolderClickListener(private val owner: ListenerFragment, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Indexes 0 and 1 call onPrimaryAction, while 2 and any other value call
        // onSecondaryAction. A which value paired with the wrong owner class throws
        // ClassCastException at the cast.
        when (which) {
            0 -> {
                val backupFolderDialog = owner as BackupFolderDialog
                backupFolderDialog.listener.onPrimaryAction(backupFolderDialog)
            }
            1 -> {
                val deleteAllSelectedDialog = owner as DeleteAllSelectedDialog
                deleteAllSelectedDialog.listener.onPrimaryAction(deleteAllSelectedDialog)
            }
            2 -> {
                val backupAdvancedHelpDialog = owner as BackupAdvancedHelpDialog
                backupAdvancedHelpDialog.listener.onSecondaryAction(backupAdvancedHelpDialog)
            }
            else -> {
                val unsavedChangesDialog = owner as UnsavedChangesDialog
                unsavedChangesDialog.listener.onSecondaryAction(unsavedChangesDialog)
            }
        }
    }

}
