package app.dialog;

import android.app.Dialog;

import com.lornenix.maxnote.R;

import base.BaseFragment;

import app.notes.util.DialogUtils;

/**
 * Extends BaseFragment rather than ListenerFragment, and ok is given a null listener.
 */
public final class ReachabilityHelpDialog extends BaseFragment {
    public static final String TAG = Tags.class.getName();

    @Override
    public final Dialog O0() {
        c9.b_2 builder = DialogUtils.createMaterialDialog(H0(), 2);
        builder.g(R.string.dialog_title_reachability_help);
        DialogUtils.setMessage(builder, R.string.dialog_text_reachability_help);
        builder.f(R.string.ok, null);
        return builder.a();
    }

    public static final class Tags {
    }
}
