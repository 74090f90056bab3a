/*
 * Builds the app's font table from two sources and publishes it through FontRegistry. Asset fonts
 * come from the cached FontIndex lines, which are read from assets.index on first use, or from a
 * scan of the assets when that yields nothing. Each .ttf path is named by the name TtfFile
 * reports, or failing that by its file name. Files in each FontRegistry.fontDirs directory are
 * named the same way. Both sets become Typefaces, are merged into a name-sorted TreeMap and are
 * stored in FontRegistry.fonts before the loading manager's flag is set.
 */
package app.init

import android.content.res.AssetManager
import android.graphics.Typeface
import android.util.Log
import com.lornenix.maxnote.App
import fonts.FontEntry
import fonts.FontIndex
import fonts.FontRegistry
import fonts.RandomAccessFontFile
import fonts.TtfFile
import app.io.FileNames
import app.io.IoUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.Locale
import java.util.TreeMap

internal class LoadFontsCoroutine(private val app: App) {

    suspend operator fun invoke() {
        val fontLoadingManager = app.fontLoadingManager
        val assets = app.resources.assets
        val assets1 = app.resources.assets
        val lines = FontIndex.lines
        // The index is read only while FontIndex.lines is empty, so later runs reuse the shared
        // list. Lines read before an IOException stay in it.
        if (lines.isEmpty()) {
            var `in`: InputStream? = null
            var br: BufferedReader? = null
            try {
                `in` = app.assets.open("assets.index")
                br = BufferedReader(InputStreamReader(`in`))
                while (true) {
                    val line: String = br.readLine() ?: break
                    lines.add(line)
                }
            } catch (e: IOException) {
                Log.w(
                    FontIndex::class.java.simpleName,
                    "The assets.index file could not be read. If you want to use your own fonts, please copy the fonts to the assets folder and the build code to generate the assets.index file into your build.gradle (for more details consult the readme, chapter fonts)",
                    e
                )
            } finally {
                // Both streams are closed whether or not reading failed, and either may still be
                // null if open threw.
                IoUtils.closeQuietly(`in`)
                IoUtils.closeQuietly(br)
            }
        }
        // If the index was missing or empty, the asset tree is listed from its root instead, so
        // fonts still load without assets.index.
        val fontPaths = if (lines.isEmpty()) {
            val assets2 = app.getResources().getAssets()
            val assetsFonts: MutableList<String> = ArrayList<String>()
            FontRegistry.listAssetFonts(assets2, assetsFonts, "", 0)
            assetsFonts
        } else {
            lines
        }
        val pairs: MutableList<Pair<String, String>> = ArrayList<Pair<String, String>>()
        for (fontPath: String in fontPaths) {
            val lowerLine = fontPath.lowercase(Locale.getDefault())
            // The match is case-insensitive and has no dot, so "a/B.TTF" is kept while an .otf
            // file is skipped.
            if (lowerLine.endsWith("ttf")) {
                var ttf: TtfFile? = null
                var fontName: String? = null
                try {
                    val `in` =
                        assets1.open(fontPath, AssetManager.ACCESS_RANDOM)
                    ttf = TtfFile(`in`)
                    fontName = ttf.fontName()
                } catch (e: IOException) {
                    // the file name is used instead
                } finally {
                    IoUtils.closeQuietly(ttf)
                }
                // fontName stays null when opening or parsing threw, or when the font reports no
                // name. The base name from FileNames then stands in, with every File.pathSeparator
                // removed.
                if (fontName == null) {
                    val baseName: String =
                        FileNames.getBaseName(fontPath)
                    fontName = baseName.replace(File.pathSeparator, "")
                }
                pairs.add(Pair(fontName, fontPath))
            }
        }
        // Building a map from the pairs keeps the last path for a repeated font name.
        val fonts: MutableMap<String, String> = mutableMapOf(*pairs.toTypedArray())
        val assetPairs: MutableList<Pair<String, FontEntry>> =
            mutableListOf()
        var entry: MutableMap.MutableEntry<String, String>
        var it: MutableIterator<MutableMap.MutableEntry<String, String>> =
            fonts.entries.iterator()
        while (it.hasNext()) {
            entry = it.next()
            try {
                // A path Typeface cannot load is dropped silently, so it never appears in the
                // result.
                val typeface = Typeface.createFromAsset(assets, entry.value)
                assetPairs.add(entry.key to FontEntry(entry.key, typeface))
            } catch (e: Exception) {
                //ignore
            }
        }
        // Only the direct children of each existing directory are scanned, whatever their
        // extension. A directory whose listFiles returns null contributes nothing.
        val filesPairs = FontRegistry.fontDirs
            .map { File(it) }
            .filter { it.exists() }
            .map { it.listFiles() }
            .filterNotNull()
            .map { files ->
                val list = mutableListOf<Pair<String, String>>()
                for (f in files) {
                    val absolutePath = f.absolutePath
                    var realName: String? = null
                    var ttf: RandomAccessFontFile? = null
                    try {
                        val randomAccessFile = RandomAccessFile(absolutePath, "r")
                        ttf = RandomAccessFontFile(randomAccessFile)
                        realName = ttf.fontName()
                    } catch (e: IOException) {
                        // the file name is used instead
                    } finally {
                        IoUtils.closeQuietly(ttf)
                    }
                    if (realName == null) {
                        val baseName: String = FileNames.getBaseName(absolutePath)
                        realName = baseName.replace(File.pathSeparator, "")
                    }
                    list.add(realName to absolutePath)
                }
                list
            }

        // Flattening across directories and then mapping by name lets a later directory's file
        // replace an earlier one of the same name.
        val filesFonts: MutableMap<String, String> = filesPairs.flatten().let {
            mutableMapOf(*it.toTypedArray())
        }
        val fileFontPairs: MutableList<Pair<String, FontEntry>> =
            mutableListOf()
        it = filesFonts.entries.iterator()
        while (it.hasNext()) {
            entry = it.next()
            try {
                val typeface: Typeface = Typeface.createFromFile(entry.value)
                fileFontPairs.add(entry.key to FontEntry(entry.key, typeface))
            } catch (e: Exception) {
                //ignore
            }
        }
        // asset fonts are put last, so they replace file fonts of the same name
        val map = TreeMap<String, FontEntry>()
        (fileFontPairs + assetPairs).toMap(map)
        // The table is stored before isFontsLoaded becomes true, so the flag is only set once the
        // map is in place.
        FontRegistry.fonts.value = map
        fontLoadingManager.isFontsLoaded = true
    }
}
