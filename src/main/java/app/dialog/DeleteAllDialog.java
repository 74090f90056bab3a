/*
 * Builds a confirmation dialog for deleting everything permanently. Its only button hands the
 * integer 2 and this fragment to DialogActionClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.dialog2.DialogActionClickListener;

import app.notes.util.DialogUtils;

public final class DeleteAllDialog extends ListenerFragment {
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_delete_all);
        DialogUtils.setMessage(builder, R.string.dialog_text_delete_all);
        // Unlike the DialogButtonClickListener calls in the other dialogs, this constructor takes
        // the integer first and the fragment second.
        builder.setPositiveButton(R.string.delete_forever, new DialogActionClickListener(2, this));
        return builder.create();
    }

    public static final class Tags {
    }
}
