package app.dialog;

import android.app.Dialog;

import com.lornenix.maxnote.R;

import app.dialog2.MultiClickListener;

import app.notes.util.DialogUtils;

public final class NotificationPermissionDialog extends ListenerFragment {
    /**
     * TAG names the empty nested Tags class, so it differs from every other dialog's tag.
     */
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog O0() {
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 2);
        builder.g(R.string.important);
        DialogUtils.setMessage(builder, R.string.need_to_give_notifications_permission);
        // MultiClickListener receives 4 here, a value no other dialog uses.
        builder.f(R.string.grant_permission, new MultiClickListener(4, this));
        builder.e(R.string.close);
        return builder.a();
    }

    public static final class Tags {
    }
}
