// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven Central
// does not serve: its link dialog. The link's text and address in two fields; OK (LinkDialogShowListener,
// LinkOkClickListener) checks the address and posts a LinkSubmitEvent with the link, Remove
// (LinkSubmitClickListener) posts its removal, Cancel (app.dialog2.MultiClickListener) an event without a
// link, all on the default EventBus.
package richtext;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dialog2.MultiClickListener;
import com.lornenix.maxnote.R;

public class LinkDialogFragment extends DialogFragment {
    public static final ki.b_2 emailValidator = new ki.b_2(false);
    public static final ki.e_2 urlValidator = new ki.e_2(new String[]{"http", "https", "ftp"}, null, 0L);

    /** A dialog for the link of text [linkText] to [url]. */
    public static LinkDialogFragment newInstance(String linkText, String url) {
        LinkDialogFragment fragment = new LinkDialogFragment();
        Bundle args = new Bundle();
        args.putString("link_text", linkText);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.rte_link, null);
        TextView textView = view.findViewById(R.id.linkText);
        TextView urlView = view.findViewById(R.id.linkURL);
        String url = requireArguments().getString("url");
        if (savedInstanceState == null) {
            textView.setText(requireArguments().getString("link_text"));
            urlView.setText(url);
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.edit_link)
                .setView(view)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, new MultiClickListener(6, this))
                .setNeutralButton(R.string.rte_remove_link, new LinkSubmitClickListener(this, url))
                .create();
        dialog.setOnShowListener(new LinkDialogShowListener(this, textView, urlView, dialog));
        return dialog;
    }

    /** The link a dialog posts: its text (null on removal) and address. */
    public static class LinkData {
        private final String linkText;
        private final String url;

        public LinkData(String linkText, String url) {
            this.linkText = linkText;
            this.url = url;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getUrl() {
            return url;
        }
    }

    /** What the dialog posts: the link (null on cancel), and whether it is to be removed. */
    public static class LinkSubmitEvent {
        private final LinkDialogFragment fragment;
        private final LinkData linkData;
        private final boolean removed;

        public LinkSubmitEvent(LinkDialogFragment fragment, LinkData linkData, boolean removed) {
            this.fragment = fragment;
            this.linkData = linkData;
            this.removed = removed;
        }

        public LinkData getLinkData() {
            return linkData;
        }

        public boolean isRemoved() {
            return removed;
        }
    }
}
