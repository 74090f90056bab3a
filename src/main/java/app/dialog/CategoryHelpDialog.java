/*
 * Shows a one-button help dialog about categories; its OK button has no listener, so pressing it
 * only dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.base.BaseDialogFragment;

import app.notes.util.DialogUtils;

public final class CategoryHelpDialog extends BaseDialogFragment {
    /**
     * Tags is an empty nested class, used only so that its binary name,
     * app.dialog.CategoryHelpDialog$Tags, can serve as the fragment tag.
     */
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 2);
        builder.setTitle(R.string.dialog_title_help_category);
        DialogUtils.setMessage(builder, R.string.dialog_text_help_category);
        builder.setPositiveButton(R.string.ok, null);
        return builder.create();
    }

    public static final class Tags {
    }
}
