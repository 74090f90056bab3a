/*
 * Builds a single-button dialog showing text supplied by the caller; the OK button has no
 * listener, so pressing it only dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import app.base.BaseDialogFragment
import app.notes.util.createMaterialDialog
import com.lornenix.maxnote.R

/**
 * Shows the text passed in the "dialogText" argument
 */
class InfoDialog : BaseDialogFragment() {

    override fun createDialog(): Dialog {
        val builder = requireContext().createMaterialDialog(2)
        builder.setTitle(R.string.info)

        // requireArguments throws if no arguments were set, and a missing dialogText key gives an
        // empty message.
        val text = requireArguments().getString("dialogText", "")
        builder.setMessage(text)

        builder.setPositiveButton(R.string.ok, null)
        return builder.create()
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
