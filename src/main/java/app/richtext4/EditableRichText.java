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
