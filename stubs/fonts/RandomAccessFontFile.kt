// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its TrueType reader over a file on disk.
package fonts

import java.io.RandomAccessFile

/** A font file on disk. */
class RandomAccessFontFile(private val file: RandomAccessFile) : FontFile() {

    override fun seek(position: Long) = file.seek(position)

    override fun readFully(buffer: ByteArray) = file.readFully(buffer)

    override fun close() = file.close()
}
