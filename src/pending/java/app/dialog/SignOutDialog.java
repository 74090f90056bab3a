package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornenix.maxnote.R;

import app.dialog2.MultiClickListener;

import app.notes.util.DialogUtils;

public final class SignOutDialog extends ListenerFragment {
    public static final String TAG = Launcher.class.getName();

    public static final class Launcher {
        /**
         * Returns without creating a dialog when a fragment with this tag exists and its j0() is
         * true.
         */
        public static void show(FragmentManager fragmentManager) {
            String tag = SignOutDialog.TAG;
            boolean alreadyShown = true;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null || !fragment.j0()) {
                alreadyShown = false;
            }
            if (alreadyShown) {
                return;
            }
            new SignOutDialog().R0(fragmentManager, tag);
        }
    }

    @Override
    public final Dialog O0() {
        // Only a title is set, with no message, and the single listener is MultiClickListener with
        // 5.
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 6);
        builder.g(R.string.dialog_title_are_you_sure);
        builder.f(R.string.sign_out, new MultiClickListener(5, this));
        return builder.a();
    }
}
