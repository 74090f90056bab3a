/*
 * Fixed set of note actions, each pairing a drawable icon resource with a string resource for its
 * text. Both are exposed through the MenuItemModel getters, so any constant can be passed wherever
 * a menu item model is expected.
 */
package action;

import com.lornenix.maxnote.R;

public enum NoteAction implements MenuItemModel {
    OPEN_WITH(R.drawable.ic_open_with, R.string.open_with),
    SAVE_TO_DOWNLOADS(R.drawable.ic_save_alt, R.string.save_to_downloads),
    SHARE(R.drawable.ic_share, R.string.share),
    DELETE(R.drawable.ic_delete, R.string.delete),
    ADD_IMAGE(R.drawable.ic_image, R.string.image),
    TAKE_PHOTO(R.drawable.ic_photo_camera, R.string.take_photo),
    ADD_AUDIO_RECORD(R.drawable.ic_mic, R.string.audio_record),
    COPY_TO_CLIPBOARD(R.drawable.ic_content_copy, R.string.copy_to_clipboard),
    OPEN_LINK(R.drawable.ic_link, R.string.open_link),
    EDIT_LINK(R.drawable.ic_edit, R.string.edit_link),
    CHANGE_ORDER(R.drawable.ic_low_priority, R.string.change_order);

    /**
     * Built once at class load from values(), so getEntries returns the same list, in declaration
     * order, on every call.
     */
    private static final kotlin.enums.EnumEntries<NoteAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final Integer iconIdRes;
    private final Integer textIdRes;

    /**
     * Both ids are stored as given, and the getters return them unchanged.
     */
    NoteAction(Integer iconIdRes, Integer textIdRes) {
        this.iconIdRes = iconIdRes;
        this.textIdRes = textIdRes;
    }

    public static kotlin.enums.EnumEntries<NoteAction> getEntries() {
        return entries;
    }

    @Override
    public Integer getIconIdRes() {
        return iconIdRes;
    }

    @Override
    public Integer getTextIdRes() {
        return textIdRes;
    }
}
