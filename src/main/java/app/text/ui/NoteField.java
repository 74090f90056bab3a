/*
 * Enum of the two note fields, each mapped to the string resource of its label. getEntries returns
 * a cached list of the constants in declaration order.
 */
package app.text.ui;

import com.lornenix.maxnote.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Note fields with the string resource of their label.
 */

public enum NoteField {
    TITLE,
    TEXT;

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
                // Throws only if a constant has no case above.
                throw new NoWhenBranchMatchedException();
        }

        return resId;
    }

    private static final EnumEntries<NoteField> $ENTRIES = EnumEntriesKt.enumEntries(NoteField.values());

    public static EnumEntries<NoteField> getEntries() {
        return $ENTRIES;
    }
}
