/*
 * Passes this context and the locale straight to UninitializedMarker.updateContextLocale.
 */
package app.locale

import android.content.Context
import localeupdate.UninitializedMarker
import java.util.Locale

fun Context.applyLocale(locale: Locale) {
    UninitializedMarker.updateContextLocale(this, locale)
}
