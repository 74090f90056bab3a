/*
 * Builds a delete-note confirmation that carries the target Note in its arguments under
 * "key_note". Launcher.show creates and shows it only when no added fragment holds its tag, and it
 * reports whether it did. The delete button hands this fragment and the integer 2 to
 * DialogButtonClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lornenix.maxnote.R;
import com.lornenix.maxnote.domain.Note;

import app.notes.util.DialogUtils;

public final class DeleteNoteDialog extends ListenerFragment {
    public static final String TAG = Launcher.class.getName();

    public static final class Launcher {
        /**
         * Returns true only when a new dialog is created. Returns false when a fragment with this
         * tag exists and it is added.
         */
        public static boolean show(FragmentManager fragmentManager, Note note) {
            String tag = DeleteNoteDialog.TAG;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (!(fragment != null && fragment.isAdded())) {
                DeleteNoteDialog dialog = new DeleteNoteDialog();
                // Keeping the note in the arguments bundle rather than in a field lets it come
                // back when the fragment is recreated; bundleOf throws IllegalArgumentException if
                // the Note type cannot go into a Bundle.
                dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("key_note", note)));
                dialog.show(fragmentManager, tag);
                return true;
            }
            return false;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogUtils.createMaterialDialog(requireContext(), 6);
        builder.setTitle(R.string.dialog_title_delete_note);
        DialogUtils.setMessage(builder, R.string.dialog_text_delete_note);
        builder.setPositiveButton(R.string.delete_forever, new DialogButtonClickListener(this, 2));
        return builder.create();
    }
}
