package richtext;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

public final class LinkDialogShowListener implements android.content.DialogInterface.OnShowListener {
    public final LinkDialogFragment editor;
    public final TextView titleView;
    public final TextView urlView;
    public final Dialog dialog;

    public LinkDialogShowListener(LinkDialogFragment editor, TextView titleView, TextView urlView, androidx.appcompat.app.AlertDialog dialog) {
        this.editor = editor;
        this.titleView = titleView;
        this.urlView = urlView;
        this.dialog = dialog;
    }

    /**
     * Replaces the click handling of the OK button once the dialog is shown. LinkOkClickListener then
     * decides whether the dialog closes, and it dismisses only on accepted input.
     */
    @Override
    public final void onShow(android.content.DialogInterface dialogInterface) {
        editor.getClass();
        ((androidx.appcompat.app.AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new LinkOkClickListener(editor, urlView, titleView, dialog));
    }
}
