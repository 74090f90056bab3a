/*
 * Asks the user to confirm signing out. The dialog has a title but no message, and its one button
 * calls onDialogAction on the fragment's listener with this dialog. Launcher.show creates the
 * dialog only when no added fragment already holds the tag.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornenix.maxnote.R;


import app.notes.util.DialogUtils;

public final class SignOutDialog extends ListenerFragment {
    public static final String TAG = Launcher.class.getName();

    public static final class Launcher {
        /**
         * Returns without creating a dialog when a fragment with this tag exists and its isAdded() is
         * true.
         */
        public static void show(FragmentManager fragmentManager) {
            String tag = SignOutDialog.TAG;
            boolean alreadyShown = true;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null || !fragment.isAdded()) {
                alreadyShown = false;
            }
            if (alreadyShown) {
                return;
            }
            new SignOutDialog().show(fragmentManager, tag);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_are_you_sure);
        // getListener() runs inside the lambda, so it is resolved when Sign out is pressed; no
        // other button is set, so this is the only action the dialog reports.
        builder.setPositiveButton(R.string.sign_out, (dialog, which) -> getListener().onDialogAction(this));
        return builder.create();
    }
}
