package app.richtext3;

import android.text.Spanned;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class keeps track of the line ranges, i.e. the lines of a text. The lines end with either \r or \n (or both) or they continue till the end of the text.
 */
public final class Paragraphs implements Serializable {

    /**
     * CRLF is listed first so that a \r\n pair counts as one break, not two.
     */
    public static final Pattern LINE_BREAK_PATTERN = Pattern.compile("\\r\\n|\\r|\\n");

    public final ArrayList<LineRange> lines = new ArrayList<>();
    public int lineCount = 0;

    public Paragraphs(Spanned text) {
        if (text != null) {
            String string = text.toString();

            lineCount++;
            Matcher matcher = LINE_BREAK_PATTERN.matcher(string);
            int start = 0;
            while (matcher.find()) {
                // Each line's end includes its break characters. Only the very first line is
                // marked as starting a paragraph, and lines closed by a break never end one.
                lines.add(new LineRange(start, matcher.end(), lineCount == 1, false));
                start = matcher.end();
                lineCount++;
            }

            // Each match adds one line and one count, so this always appends a final line and
            // lineCount then equals lines.size(). The final line is empty when the text ends with
            // a break. For example, "ab\ncd" gives 0-3 and 3-5, while "ab\n" gives 0-3 and 3-3.
            if (lines.size() < lineCount) {
                // the text ends without a linebreak
                lines.add(new LineRange(start, string.length(), lineCount == 1, true));
            }
        }
    }

    /**
     * Returns the first line whose end lies past the offset, and clamps offsets beyond the text to
     * the last line. For "ab\ncd", offset 2 gives 0 and offset 3 gives 1. With null text there are
     * no lines, and this returns -1.
     */
    public final int lineIndexAt(int infront) {
        // find the index of the starting line that is currently selected
        int i = 0;
        while (i < lineCount) {
            if (infront < lines.get(i).end) {
                break;
            }
            i++;
        }
        // This can actually be at the end of the text minimal caused by a selection of more than
        // 1 character. In this case the start would be within the  paragraph but the end could be
        // behind the last character. So force startlineindex to the last line in this case
        return Math.min(Math.max(0, i), lines.size() - 1);
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        int nr = 1;
        for (LineRange range : lines) {
            // ", " separates the lines that do not end a paragraph, so only the final line has no
            // separator after it.
            builder.append(nr++).append(": ").append(range.start).append("-").append(range.end).append(range.endsParagraph ? "" : ", ");
        }
        return builder.toString();
    }
}
