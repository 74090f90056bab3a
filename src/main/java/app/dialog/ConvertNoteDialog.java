package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class ConvertNoteDialog extends ListenerFragment {
    /**
     * TAG is the name of the empty nested Tags class, "app.dialog.ConvertNoteDialog$Tags", which
     * is unique to this dialog.
     */
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_convert_note);
        DialogUtils.setMessage(builder, R.string.dialog_text_convert_note);
        // Both listeners receive this fragment, and each integer differs from the ones other
        // dialogs pass to the same class.
        // What MultiClickListener does for 2: the listener gets onDialogAction with this dialog.
        builder.setPositiveButton(R.string.keep_checked_items, (dialog, which) -> getListener().onDialogAction(this));
        builder.setNegativeButton(R.string.delete_checked_items, new DialogButtonClickListener(this, 1));
        return builder.create();
    }

    public static final class Tags {
    }
}
