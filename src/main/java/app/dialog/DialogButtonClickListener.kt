/*
 * Forwards a dialog button press to the listener of the ListenerFragment that owns it. The which
 * index given at construction picks both the dialog class and the callback, and the button index
 * passed to onClick is ignored.
 */
package app.dialog

import android.content.DialogInterface

class DialogButtonClickListener(private val owner: ListenerFragment, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Each branch casts owner, so a which value paired with the wrong dialog class throws
        // ClassCastException. Any value other than 0, 1 or 2 is treated as UnsavedChangesDialog.
        when (which) {
            0 -> {
                val areYouSureDialog1 = owner as AreYouSureDialog
                areYouSureDialog1.listener.onPrimaryAction(areYouSureDialog1)
            }
            1 -> {
                val convertNoteDialog1 = owner as ConvertNoteDialog
                convertNoteDialog1.listener.onSecondaryAction(convertNoteDialog1)
            }
            2 -> {
                val deleteNoteDialog1 = owner as DeleteNoteDialog
                deleteNoteDialog1.listener.onPrimaryAction(deleteNoteDialog1)
            }
            else -> {
                val unsavedChangesDialog = owner as UnsavedChangesDialog
                unsavedChangesDialog.listener.onPrimaryAction(unsavedChangesDialog)
            }
        }
    }

}
