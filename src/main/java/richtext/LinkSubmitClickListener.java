/*
 * On a dialog button click, posts a LinkSubmitEvent with the flag true to the default EventBus.
 * The event carries the stored url with null display text, and the url is not validated first.
 */
package richtext;

import android.content.DialogInterface;

public final class LinkSubmitClickListener implements android.content.DialogInterface.OnClickListener {
    public final LinkDialogFragment editor;
    public final String url;

    public LinkSubmitClickListener(LinkDialogFragment editor, String str) {
        this.editor = editor;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        editor.getClass();
        LinkDialogFragment.LinkData data = new LinkDialogFragment.LinkData(null, url);
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        LinkDialogFragment.LinkSubmitEvent event = new LinkDialogFragment.LinkSubmitEvent(editor, data, true);
        eventBus.post(event);
    }
}
