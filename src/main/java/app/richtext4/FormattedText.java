/*
 * Base of text holders that pair a character sequence with its format. Subclasses override
 * conversion for the formats they can produce.
 */
package app.richtext4;

import app.media.AudioMedia;
import app.media.ImageMedia;
import app.media.VideoMedia;

/**
 * Base class to hold text in a specific format (e.g. HTML).
 */
@SuppressWarnings("unchecked")
public abstract class FormattedText {
    public final TextFormat format;
    public final CharSequence text;

    public FormattedText(TextFormat format, CharSequence text) {
        this.format = format;
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Compares formats by reference, so it returns this only for the identical format instance and
     * otherwise throws UnsupportedOperationException naming both format classes.
     */
    public FormattedText convert(TextFormat type, com.onegravity.rteditor.api.RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> mediaFactory) {
        if (this.format != type) {
            throw new UnsupportedOperationException("Can't convert from "
                    + this.format.getClass().getSimpleName() + " to "
                    + type.getClass().getSimpleName());
        }
        return this;
    }

}
