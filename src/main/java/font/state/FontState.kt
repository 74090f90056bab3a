package font.state

import com.lornenix.maxnote.service.format.font.FormatFont
import ixvitec.IxviTec

object FontState {

    /**
     * The favourite fonts of a fresh install: [IxviTec.defaultFontNames] with fixed ids 1..n, so
     * every install starts with the same ids.
     */
    val defaultFonts: List<FormatFont> =
        IxviTec.defaultFontNames.mapIndexed { index, fontName ->
            FormatFont(index + 1L, 0L, fontName)
        }
}
