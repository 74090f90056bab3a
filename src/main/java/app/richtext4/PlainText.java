/*
 * Plain text holder fixed to the shared plain format that converts itself to HTML or spanned text,
 * treating null text as empty.
 */
package app.richtext4;

import android.text.SpannedString;

import app.media.AudioMedia;
import app.media.ImageMedia;
import app.media.VideoMedia;
import app.text.PlainTextConverter;

/**
 * Holds plain text.
 */
public final class PlainText extends FormattedText {
    public PlainText(CharSequence text) {
        super(TextFormat.plainFormat, text);
    }

    @Override
    public final CharSequence getText() {
        return text != null ? text.toString() : "";
    }

    @Override
    public final FormattedText convert(TextFormat type, com.onegravity.rteditor.api.RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> mediaFactory) {
        if (type instanceof TextFormat.HtmlFormat) {
            String text = null;
            if (this.text != null) {
                text = this.text.toString();
            }
            if (text == null) {
                text = "";
            }

            // The HTML result gets the output of the plain-to-HTML converter and an empty element
            // list.
            return new HtmlText<ImageMedia, AudioMedia, VideoMedia>(TextFormat.htmlFormat, PlainTextConverter.INSTANCE.convert(text));
        } else if (type instanceof TextFormat.RichFormat) {
            String str = null;
            if (this.text != null) {
                str = this.text.toString();
            }
            if (str == null) {
                str = "";
            }

            // A SpannedString of the text carries no spans, so rich output starts unformatted.
            return new SpannedText(new SpannedString(str));
        } else {
            // Other targets reach the base check, which returns this for the shared plain format
            // instance and throws otherwise.
            super.convert(type, mediaFactory);
            return this;
        }
    }
}
