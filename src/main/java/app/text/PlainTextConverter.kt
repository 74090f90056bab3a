package app.text

import android.text.TextUtils

/**
 * Turns plain text (for example text shared from another app) into the HTML of a text note:
 * special characters are escaped and line breaks become <br/> tags.
 */
object PlainTextConverter {
    fun convert(text: String): String = TextUtils.htmlEncode(text).replace("\n", "<br/>\n")
}
