package fonts

import java.io.RandomAccessFile

/** A font file on disk. */
class RandomAccessFontFile(private val file: RandomAccessFile) : FontFile() {

    override fun seek(position: Long) = file.seek(position)

    override fun readFully(buffer: ByteArray) = file.readFully(buffer)

    override fun close() = file.close()
}
