// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its TrueType reader (the font's name from the 'name' table).
package fonts

import java.io.Closeable
import java.io.IOException
import java.nio.charset.Charset

/**
 * A TrueType font read at any position, and the font's name read from its 'name' table.
 */
abstract class FontFile : Closeable {

    abstract fun seek(position: Long)

    /** Fills [buffer] from the current position, or throws at the end of the file. */
    abstract fun readFully(buffer: ByteArray)

    private fun read(count: Int): ByteArray = ByteArray(count).also { readFully(it) }

    /**
     * The full font name (name id 4) from the font's 'name' table, or null when the file is no
     * TrueType/OpenType font or holds no such name.
     */
    fun fontName(): String? {
        seek(0)
        val header = read(12)
        val version = u32(header, 0)
        if (version != 0x00010000L && version != TAG_TRUE && version != TAG_OTTO) return null
        val numTables = u16(header, 4)
        val tables = read(16 * numTables)
        var nameOffset = -1L
        for (i in 0 until numTables) {
            if (u32(tables, i * 16) == TAG_NAME) {
                nameOffset = u32(tables, i * 16 + 8)
                break
            }
        }
        if (nameOffset < 0) return null

        seek(nameOffset)
        val nameHeader = read(6)
        val count = u16(nameHeader, 2)
        val stringOffset = u16(nameHeader, 4)
        val records = read(12 * count)
        for (i in 0 until count) {
            val at = i * 12
            val platformId = u16(records, at)
            val nameId = u16(records, at + 6)
            if (nameId != NAME_ID_FULL_NAME) continue
            val length = u16(records, at + 8)
            val offset = u16(records, at + 10)
            seek(nameOffset + stringOffset + offset)
            // Unicode and Windows names are UTF-16BE; Macintosh names are single bytes.
            val charset = if (platformId == 0 || platformId == 3) Charsets.UTF_16BE else Charset.forName("ISO-8859-1")
            val name = String(read(length), charset).trim()
            if (name.isNotEmpty()) return name
        }
        return null
    }

    companion object {
        private const val TAG_NAME = 0x6E616D65L // 'name'
        private const val TAG_TRUE = 0x74727565L // 'true'
        private const val TAG_OTTO = 0x4F54544FL // 'OTTO'
        private const val NAME_ID_FULL_NAME = 4

        private fun u16(b: ByteArray, at: Int): Int =
            (b[at].toInt() and 0xFF shl 8) or (b[at + 1].toInt() and 0xFF)

        private fun u32(b: ByteArray, at: Int): Long =
            (u16(b, at).toLong() shl 16) or u16(b, at + 2).toLong()

        @Throws(IOException::class)
        internal fun eof(): Nothing = throw IOException("Unexpected end of the font file")
    }
}
