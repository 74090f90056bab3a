// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its font manager (the fonts by name, the system font folders, the asset walk).
package fonts

import android.content.res.AssetManager
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException
import java.util.Locale

/**
 * The fonts the app offers, by name, once the font loading has published them; the directories
 * of the device's own fonts; and the walk that finds .ttf files in the assets when there is no
 * assets index.
 */
object FontRegistry {

    val fontDirs: List<String> = listOf("/system/fonts", "/system/font", "/data/fonts")

    /** Empty until the fonts are loaded; then the fonts sorted by name. */
    val fonts = MutableStateFlow<Map<String, FontEntry>>(emptyMap())

    private const val MAX_ASSET_DEPTH = 8

    /**
     * Adds to [fonts] the path of every .ttf file under [path] in the assets, going at most
     * [MAX_ASSET_DEPTH] folders down; a folder that can't be listed is skipped.
     */
    fun listAssetFonts(assets: AssetManager, fonts: MutableList<String>, path: String, depth: Int) {
        if (depth > MAX_ASSET_DEPTH) return
        val names = try {
            assets.list(path)
        } catch (e: IOException) {
            null
        } ?: return
        for (name in names) {
            val child = if (path.isEmpty()) name else "$path/$name"
            if (name.lowercase(Locale.ROOT).endsWith(".ttf")) {
                fonts.add(child)
            } else {
                // a file lists as empty, so the walk ends there
                listAssetFonts(assets, fonts, child, depth + 1)
            }
        }
    }
}
