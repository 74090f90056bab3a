package app.dialog;

import android.app.Dialog;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class DeleteAllSelectedDialog extends ListenerFragment {
    /**
     * TAG comes from the empty nested Tags class, "app.dialog.DeleteAllSelectedDialog$Tags".
     */
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog O0() {
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 6);
        builder.g(R.string.dialog_title_delete_all_selected);
        DialogUtils.setMessage(builder, R.string.dialog_text_delete_all_selected);
        // DialogFolderClickListener gets 1 here, and 2 and 3 in other dialogs.
        builder.f(R.string.delete_forever, new DialogFolderClickListener(this, 1));
        return builder.a();
    }

    public static final class Tags {
    }
}
