package app.util2

import android.widget.TextView

/**
 * Sets [text] only when it differs, so an edited field keeps its cursor.
 */
fun TextView.setTextIfChanged(text: CharSequence) {
    if (this.text.toString() != text.toString()) setText(text)
}
