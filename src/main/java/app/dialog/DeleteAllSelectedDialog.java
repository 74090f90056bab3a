/*
 * Builds a confirmation dialog for permanently deleting the selected items. Its one button passes
 * this fragment and the integer 1 to DialogFolderClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class DeleteAllSelectedDialog extends ListenerFragment {
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_delete_all_selected);
        DialogUtils.setMessage(builder, R.string.dialog_text_delete_all_selected);
        // BackupAdvancedHelpDialog passes 2 and UnsavedChangesDialog passes 3 to the same listener
        // class, so the integer is what differs between these uses.
        builder.setPositiveButton(R.string.delete_forever, new DialogFolderClickListener(this, 1));
        return builder.create();
    }

    public static final class Tags {
    }
}
