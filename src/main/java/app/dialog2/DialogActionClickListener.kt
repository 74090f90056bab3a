/*
 * Dialog button listener that chooses its action by type and casts target to match: 0 needs a
 * StorageHost, 1 a WrongBackupFolderDialog, 2 a DeleteAllDialog, and any other value a
 * BackupHelpDialog.
 */
package app.dialog2

import android.content.DialogInterface
import app.dialog.BackupHelpDialog
import app.dialog.DeleteAllDialog
import app.dialog.WrongBackupFolderDialog

class DialogActionClickListener(
  private val type: Int,
  private val target: Any
  ): DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {
    // A target of the wrong class for its type only fails, with ClassCastException, when the
    // button is clicked.
    when(type) {
      0 -> (target as StorageHost).onDialogButtonClick()
      1 -> {
        val dialogFragment = target as WrongBackupFolderDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
      2 -> {
        val dialogFragment = target as DeleteAllDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
      else -> {
        val dialogFragment = target as BackupHelpDialog
        dialogFragment.listener.onDialogAction(dialogFragment)
      }
    }
  }

}
