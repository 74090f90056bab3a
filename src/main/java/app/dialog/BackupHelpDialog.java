/*
 * Shows a backup help dialog that offers sign-in, and Launcher.show keeps it from being shown
 * twice under the same tag. Sign-in hands the integer 3 and this fragment to
 * DialogActionClickListener, and Close only dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornenix.maxnote.R;

import app.dialog2.DialogActionClickListener;

import app.notes.util.DialogUtils;

public final class BackupHelpDialog extends ListenerFragment {
    /**
     * The tag is built from the nested Launcher's binary name,
     * app.dialog.BackupHelpDialog$Launcher, so it cannot collide with the other dialogs' tags.
     */
    public static final String TAG = Launcher.class.getName();

    public static final class Launcher {
        /**
         * Same guard as the other launchers: if a tagged fragment reports isAdded() true, nothing is
         * created and the caller is not told.
         */
        public static void show(FragmentManager fragmentManager) {
            String tag = BackupHelpDialog.TAG;
            boolean alreadyShown = true;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // A tagged fragment that exists but is not added, for example one already removed,
            // does not block a new dialog.
            if (fragment == null || !fragment.isAdded()) {
                alreadyShown = false;
            }
            if (alreadyShown) {
                return;
            }
            new BackupHelpDialog().show(fragmentManager, tag);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 2);
        builder.setTitle(R.string.dialog_title_help_backup);
        DialogUtils.setMessage(builder, R.string.dialog_text_help_backup);
        builder.setPositiveButton(R.string.sign_in, new DialogActionClickListener(3, this));
        builder.setNegativeButton(R.string.close, null);
        return builder.create();
    }
}
