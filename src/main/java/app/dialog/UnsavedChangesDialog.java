/*
 * Offers to save unsaved changes or to exit without saving. Both choices pass this fragment and
 * the same integer 3 to a listener: saving goes to DialogButtonClickListener and exiting goes to
 * DialogFolderClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class UnsavedChangesDialog extends ListenerFragment {
    public static final int ID = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_unsaved_changes_background);
        DialogUtils.setMessage(builder, R.string.dialog_text_unsaved_changes_background);
        builder.setPositiveButton(R.string.save_changes, new DialogButtonClickListener(this, 3));
        // No close button is set, so the buttons offer only these two answers.
        builder.setNegativeButton(R.string.exit_without_saving, new DialogFolderClickListener(this, 3));
        return builder.create();
    }
}
