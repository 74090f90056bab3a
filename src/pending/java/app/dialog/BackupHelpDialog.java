package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornenix.maxnote.R;

import app.dialog2.DialogActionClickListener;

import app.notes.util.DialogUtils;

public final class BackupHelpDialog extends ListenerFragment {
    public static final String TAG = Launcher.class.getName();

    public static final class Launcher {
        /**
         * Same guard as the other launchers: if a tagged fragment reports j0() true, nothing is
         * created and the caller is not told.
         */
        public static void show(FragmentManager fragmentManager) {
            String tag = BackupHelpDialog.TAG;
            boolean alreadyShown = true;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null || !fragment.j0()) {
                alreadyShown = false;
            }
            if (alreadyShown) {
                return;
            }
            new BackupHelpDialog().R0(fragmentManager, tag);
        }
    }

    @Override
    public final Dialog O0() {
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 2);
        builder.g(R.string.dialog_title_help_backup);
        DialogUtils.setMessage(builder, R.string.dialog_text_help_backup);
        // Only sign_in gets a listener, and close is passed to e without one.
        builder.f(R.string.sign_in, new DialogActionClickListener(3, this));
        builder.e(R.string.close);
        return builder.a();
    }
}
