package app.richtext3;

/**
 * A line span that also records whether it starts or ends a paragraph.
 */
public final class LineRange extends TextRange {

    public final boolean startsParagraph;
    public final boolean endsParagraph;

    public LineRange(int start, int end, boolean startsParagraph, boolean endsParagraph) {
        super(start, end);
        this.startsParagraph = startsParagraph;
        this.endsParagraph = endsParagraph;
    }

    /**
     * Checks to see if the current line range intersects with the range that's passed to this method
     *
     * @param range the TextRange to check against
     * @return true if the ranges intersect, false if not
     */
    public final boolean intersects(TextRange range) {
        // A null range never intersects.
        if (range == null) {
            return false;
        }

        if (range.isCollapsed()) {
            // If only the cursor is placed on this line then we can ignore it if the cursor is at the end of a line
            // that doesn't end the paragraph.

            boolean startIntersects = range.start >= start && range.end < end; // can handle the cursor if it is between chars
            boolean endIntersects = range.start >= start && range.end <= end && endsParagraph; // cursor is only valid on the last line

            return startIntersects || endIntersects;
        }

        // the ranges intersect if the max of the starts is less than the min of the ends. If they are identical it
        // means that the ranges don't intersect. If the first line range starts at 0 and ends at 49 and the second
        // starts at 49 and ends at 61 then it means that the text range starts at the beginning of the second line and
        // not at the end of the previous one
        return Math.max(start, range.start) < Math.min(end, range.end);
    }
}
