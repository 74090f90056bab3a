// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: the tag handler that app.richtext4.HtmlText gives Html.fromHtml when it
// turns a note's HTML into plain text. Html.fromHtml reads ul/li itself; the numbered list (ol) it
// leaves to this handler, which starts and ends it on a line of its own.
package converter;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ol") && output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
