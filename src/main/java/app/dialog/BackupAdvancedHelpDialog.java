/*
 * Shows a help dialog for advanced backup with a close button and a clean-backup button.
 * Launcher.show is the entry point, and it avoids stacking a second copy. The clean-backup button
 * hands this fragment and the integer 2 to DialogFolderClickListener, while Close only dismisses
 * the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornenix.maxnote.R;

import app.notes.util.DialogUtils;

public final class BackupAdvancedHelpDialog extends ListenerFragment {
    /**
     * The tag is the binary name of the nested Launcher class,
     * app.dialog.BackupAdvancedHelpDialog$Launcher, so it differs from the tag of every other
     * dialog here.
     */
    public static final String TAG = Launcher.class.getName();

    public static final class Launcher {
        /**
         * alreadyShown starts true and is cleared when no fragment has this tag or its isAdded() is
         * false. Only then is a dialog created.
         */
        public static void show(FragmentManager fragmentManager) {
            String tag = BackupAdvancedHelpDialog.TAG;
            boolean alreadyShown = true;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null || !fragment.isAdded()) {
                alreadyShown = false;
            }
            if (alreadyShown) {
                return;
            }
            new BackupAdvancedHelpDialog().show(fragmentManager, tag);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 2);
        builder.setTitle(R.string.dialog_title_help_backup_advanced);
        DialogUtils.setMessage(builder, R.string.dialog_text_help_backup_advanced);
        // A null listener leaves only the default button behaviour, so Close just dismisses the
        // dialog.
        builder.setPositiveButton(R.string.close, null);
        builder.setNegativeButton(R.string.clean_backup, new DialogFolderClickListener(this, 2));
        return builder.create();
    }
}
