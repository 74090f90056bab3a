/*
 * Rich text holder; without its own convert, it only converts to itself.
 */
package app.richtext4;

import android.text.Spanned;

/**
 * Holds rich (spanned) text.
 */
public class SpannedText extends FormattedText {
    public SpannedText(Spanned spanned) {
        super(TextFormat.richFormat, spanned);
    }
}
