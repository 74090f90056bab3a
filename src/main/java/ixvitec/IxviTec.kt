/*
 * Holds text-format settings in one named preference store: saved colors and favorite fonts as
 * lists under keys ending in "_2", and as single objects under the same keys without that suffix.
 * Each read or assignment of a property goes through its ListPreference or ObjectPreference
 * delegate, using the key and default shown. The list forms default to an empty list and to
 * FontState.defaultFonts. The object forms default to an empty FormatColors and to a TeldaTor
 * built from defaultFontNames.
 */
package ixvitec

import android.content.Context
import app.database2.BasePrefs
import app.prefs.delegates.ListPreference
import app.prefs.delegates.ObjectPreference
import com.lornenix.maxnote.service.format.color.FormatColor
import com.lornenix.maxnote.service.format.color.FormatColors
import com.lornenix.maxnote.service.format.font.FormatFont
import com.lornenix.maxnote.service.format.font.TeldaTor
import font.state.FontState

class IxviTec(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.IxviTec") {
    /**
     * Defaults to an empty list, so nothing is saved until a color is assigned.
     */
    var savedFormatColors: List<FormatColor> by
        ListPreference("KEY_SAVED_FORMAT_COLORS_2", listOf(), FormatColor::class.java)
    var favoriteTeldaTor: List<FormatFont> by
        ListPreference("KEY_FAVORITE_FORMAT_FONTS_2", FontState.defaultFonts, FormatFont::class.java)

    var savedFormatColorsOld: FormatColors by
        ObjectPreference(
            "KEY_SAVED_FORMAT_COLORS",
            FormatColors(),
            FormatColors::class.java
        )
    /**
     * Its default is built from defaultFontNames, while favoriteTeldaTor defaults to
     * FontState.defaultFonts instead.
     */
    var favoriteTeldaTorOld: TeldaTor by
        ObjectPreference(
            "KEY_FAVORITE_FORMAT_FONTS",
            TeldaTor(defaultFontNames),
            TeldaTor::class.java
        )

    companion object {
        // In this file, it is read only to build the default of favoriteTeldaTorOld.
        val defaultFontNames = listOf(
            "Yellowtail-Regular",
            "Ubuntu Thin",
            "Ubuntu Mono",
            "Ubuntu",
            "Syncopate-Regular",
            "PressStart2P-Regular",
            "Paralines",
            "Pacifico-Regular",
            "Nickainley-Normal",
            "MarckScript-Regular",
            "Lobster-Regular",
            "Hamurz Free Version",
            "Comfortaa",
            "Cheque Regular",
            "Cheque Black",
            "Caveat-Regular",
            "BlowBrush",
            "AmaticSC-Regular"
        )
    }
}
