/*
 * Holds a pair of text offsets and swaps them on construction so that start never exceeds end;
 * equal ends mark a collapsed cursor position.
 */
package app.richtext3;

import android.widget.EditText;


import java.io.Serializable;

public class TextRange implements Serializable {

    public int start, end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
        // For example, (8, 3) becomes [3, 8], and a backwards EditText selection is normalised the
        // same way.
        if (start > end) {
            this.end = start;
            this.start = end;
        }
    }

    public TextRange(EditText editText) {
        this(editText.getSelectionStart(), editText.getSelectionEnd());
    }

    public final boolean isCollapsed() {
        return start == end;
    }

    @Override
    public final String toString() {
        return "[" + start + ", " + end + "]";
    }
}
