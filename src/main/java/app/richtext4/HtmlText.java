/*
 * Converts stored HTML source into plain or spanned text. For plain output it uses the platform
 * Html renderer. For rich output it drives a SAX-style parser with a converter that collects spans
 * into a builder, then trims trailing newlines and swaps wrapper spans for the spans they carry.
 * Null source is treated as empty in both conversion paths.
 */
package app.richtext4;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

import app.media.AudioMedia;
import app.media.ImageMedia;
import app.media.VideoMedia;
import converter.HtmlTagHandler;
import converter.HtmlToSpannedConverter;
import htmlparser.HtmlParser;

/**
 * Holds HTML source text together with a list of embedded elements.
 */
@SuppressWarnings("unchecked")
public final class HtmlText<I extends ImageMedia, A extends AudioMedia, V extends VideoMedia> extends FormattedText {
    /**
     * Defaults to an empty list when the two-argument constructor is used, and a list that is
     * passed in is stored as is.
     */
    public final List<I> elements;

    public HtmlText(TextFormat.HtmlFormat format, CharSequence source) {
        this(format, source, new ArrayList<I>());
    }

    public HtmlText(TextFormat.HtmlFormat format, CharSequence source, List<I> list) {
        super(format, source);
        this.elements = list;
    }

    @Override
    public final CharSequence getText() {
        // Returns a String copy of the text, or an empty string when the text is null.
        return text != null ? text.toString() : "";
    }

    @Override
    public final FormattedText convert(TextFormat type, com.onegravity.rteditor.api.RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> mediaFactory) {
        // For a plain target it renders the HTML to text with the custom tag handler, then turns
        // object-replacement characters and non-breaking spaces into ordinary spaces.
        if (type instanceof TextFormat.PlainFormat) {
            String html;
            if (text != null) {
                html = text.toString();
            } else {
                html = "";
            }

            String processed = Html.fromHtml(html, null, new HtmlTagHandler())
                    .toString().replace('\ufffc', ' ').replace('\u00a0',' ');

            return new PlainText(processed);
        } else if (type instanceof TextFormat.RichFormat) {

            HtmlToSpannedConverter reader = new HtmlToSpannedConverter();
            reader.source = text != null ? text.toString() : "";
            reader.mediaFactory = mediaFactory;

            // config
            reader.parser = new HtmlParser();

            // set the schema
            try {
                // A failure to set the schema is rethrown as an unchecked RuntimeException, and so
                // are IO and SAX failures during parsing below.
                reader.parser.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema",
                        HtmlToSpannedConverter.SchemaHolder.SCHEMA);
            } catch (SAXNotRecognizedException e) {
                throw new RuntimeException(e);
            } catch (SAXNotSupportedException e) {
                throw new RuntimeException(e);
            }

            // reset
            reader.result = new SpannableStringBuilder();
            // The output, skip flag and tag stack are reset before the content handler is set, so
            // the parse starts from an empty result.
            reader.skipContent = false;
            reader.tagStack.clear();

            // parse
            reader.parser.setContentHandler(reader);

            try {
                reader.parser.parse(new InputSource(new StringReader(reader.source)));
            } catch (IOException e) {
                throw new RuntimeException(e);
            } catch (SAXException e) {
                throw new RuntimeException(e);
            }

            // remove all new lines on the end
            var spannedText = reader.result;
            // Walks back over trailing newlines. For "ab" followed by two newlines, k drops from 4
            // to 2 and stops at 'b', keeping "ab". With no trailing newline the builder is left
            // untouched.
            int k = spannedText.length();
            while (k > 0 && spannedText.charAt(k - 1) == '\n') {
                k--;
            }
            if (k < spannedText.length()) {
                reader.result = SpannableStringBuilder.valueOf(spannedText.subSequence(0, k));
            }

            // replace wrapper spans with the spans they hold
            var spannedText1 = reader.result;
            // getSpans returns a separate array, so removing spans inside the loop does not
            // disturb the iteration.
            HtmlToSpannedConverter.WrappedSpan[] originals = spannedText1.getSpans(0,
                    spannedText1.length(), HtmlToSpannedConverter.WrappedSpan.class);

            for (HtmlToSpannedConverter.WrappedSpan original : originals) {
                SpannableStringBuilder stringBuilder = reader.result;
                
                int start = stringBuilder.getSpanStart(original);
                int end = stringBuilder.getSpanEnd(original);
                stringBuilder.removeSpan(original);
                
                // Spans that ended up empty or detached, where getSpanStart gives -1, are dropped
                // instead of being re-added.
                if (start >= 0 && end > start && end <= stringBuilder.length()) {
                    // Inclusive at the end, so text typed at the span's end extends it.
                    stringBuilder.setSpan(original.span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            return new SpannedText(reader.result);
        } else {
            // Any other format falls to the base check, which throws unless it is this object's
            // own format instance.
            super.convert(type, mediaFactory);
            return this;
        }
    }
}
