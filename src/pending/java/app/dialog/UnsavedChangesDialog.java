package app.dialog;

import android.app.Dialog;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

/**
 * Both listeners get 3, a value no other shown dialog passes to either class.
 */
public final class UnsavedChangesDialog extends ListenerFragment {
    public static final int ID = 0;

    @Override
    public final Dialog O0() {
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 6);
        builder.g(R.string.dialog_title_unsaved_changes_background);
        DialogUtils.setMessage(builder, R.string.dialog_text_unsaved_changes_background);
        builder.f(R.string.save_changes, new DialogButtonClickListener(this, 3));
        builder.d(R.string.exit_without_saving, new DialogFolderClickListener(this, 3));
        return builder.a();
    }
}
