/*
 * Explains that notification permission is needed and offers to grant it or close. Granting calls
 * onDialogAction on the fragment's listener with this dialog, while Close has no listener and only
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class NotificationPermissionDialog extends ListenerFragment {
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 2);
        builder.setTitle(R.string.important);
        DialogUtils.setMessage(builder, R.string.need_to_give_notifications_permission);
        // What MultiClickListener does for 4: the listener gets onDialogAction with this dialog.
        builder.setPositiveButton(R.string.grant_permission, (dialog, which) -> getListener().onDialogAction(this));
        builder.setNegativeButton(R.string.close, null);
        return builder.create();
    }

    public static final class Tags {
    }
}
