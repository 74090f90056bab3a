package app.dialog

import android.app.Dialog
import app.notes.util.createMaterialDialog
import com.lornenix.maxnote.R

/**
 * Asks for confirmation; the text of the positive button depends on the type passed in the arguments
 */
class AreYouSureDialog : ListenerFragment() {

    enum class Type(val dialogButtonTextRes: Int) {
        CANCEL_ALL_CHANGES(R.string.cancel_all_changes);
    }

    /**
     * Resolved on first use in createDialog. This throws if the fragment has no arguments or the
     * "KEY_DIALOG_TYPE" entry is missing.
     */
    private val dialogType: Type by lazy { requireArguments().getSerializable("KEY_DIALOG_TYPE") as Type }

    override fun createDialog(): Dialog {
        val builder = requireContext().createMaterialDialog(6)
        builder.setTitle(R.string.dialog_title_are_you_sure)

        // Index 0 sends the click to the listener's onPrimaryAction.
        builder.setPositiveButton(dialogType.dialogButtonTextRes, DialogButtonClickListener(this, 0))
        return builder.create()
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
