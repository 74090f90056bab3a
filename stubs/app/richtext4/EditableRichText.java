// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its editor text to convert, under the build's short package.
package app.richtext4;

import richtext.RichEditText;

/**
 * The rich text of an editor, to convert to the note's HTML.
 */
public class EditableRichText extends FormattableSpannedText {

    public EditableRichText(RichEditText editor) {
        super(TextFormat.richFormat, editor.getText());
    }
}
