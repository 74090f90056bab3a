package app.dialog;

import android.app.Dialog;

import com.lornenix.maxnote.R;

import app.dialog2.DialogActionClickListener;

import app.notes.util.DialogUtils;

public final class DeleteAllDialog extends ListenerFragment {
    /**
     * TAG is the binary name of the empty nested Tags class, so it is unique to this dialog.
     */
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog O0() {
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 6);
        builder.g(R.string.dialog_title_delete_all);
        DialogUtils.setMessage(builder, R.string.dialog_text_delete_all);
        // DialogActionClickListener gets 2 here and 3 in BackupHelpDialog.
        builder.f(R.string.delete_forever, new DialogActionClickListener(2, this));
        return builder.a();
    }

    public static final class Tags {
    }
}
