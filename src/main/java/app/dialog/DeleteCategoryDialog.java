/*
 * Builds a delete-category confirmation dialog. Its single button calls onDialogAction on the
 * fragment's listener, passing this dialog instance.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class DeleteCategoryDialog extends ListenerFragment {
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_delete_category);
        DialogUtils.setMessage(builder, R.string.dialog_text_delete_category);
        // What MultiClickListener does for 3: the listener gets onDialogAction with this dialog.
        builder.setPositiveButton(R.string.delete_category, (dialog, which) -> getListener().onDialogAction(this));
        return builder.create();
    }

    public static final class Tags {
    }
}
