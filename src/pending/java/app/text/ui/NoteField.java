package app.text.ui;

import com.lornenix.maxnote.R;

import app.enums.EnumList;
import kotlin.NoWhenBranchMatchedException;
import util.CloseUtil;

/**
 * Note fields with the string resource of their label.
 */

public enum NoteField {
    TITLE,
    TEXT;

    /**
     * Label string resource. A constant not handled here throws NoWhenBranchMatchedException.
     */
    public final int getStringResId() {
        int resId;
        switch (this) {
            case TITLE:
                resId = R.string.title;
                break;
            case TEXT:
                resId = R.string.text;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return resId;
    }

    /**
     * Built once, when the class loads, from values().
     */
    private static final EnumList $ENTRIES = CloseUtil.entriesOf(NoteField.values());

    public static EnumList<NoteField> getEntries() {
        return $ENTRIES;
    }
}
