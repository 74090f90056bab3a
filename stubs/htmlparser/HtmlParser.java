// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its HTML parser, the served tagsoup SAX parser (org.ccil.cowan.tagsoup
// 1.2.1), which reads any HTML and reports balanced elements. Named as app.richtext4.HtmlText
// imports it.
package htmlparser;

import org.ccil.cowan.tagsoup.Parser;

public class HtmlParser extends Parser {
}
