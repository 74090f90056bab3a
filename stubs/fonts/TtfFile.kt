// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its TrueType reader over an asset stream.
package fonts

import java.io.IOException
import java.io.InputStream

/**
 * A font read from a stream, such as an asset opened with ACCESS_RANDOM. Going back rewinds the
 * stream to its start, which needs a stream that supports mark and reset.
 */
class TtfFile(private val input: InputStream) : FontFile() {

    private var position = 0L

    init {
        if (input.markSupported()) input.mark(Int.MAX_VALUE)
    }

    override fun seek(position: Long) {
        if (position < this.position) {
            if (!input.markSupported()) throw IOException("The font stream cannot go back")
            input.reset()
            this.position = 0L
        }
        var remaining = position - this.position
        while (remaining > 0) {
            val skipped = input.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else if (input.read() >= 0) {
                remaining--
            } else {
                eof()
            }
        }
        this.position = position
    }

    override fun readFully(buffer: ByteArray) {
        var done = 0
        while (done < buffer.size) {
            val n = input.read(buffer, done, buffer.size - done)
            if (n < 0) eof()
            done += n
        }
        position += buffer.size
    }

    override fun close() = input.close()
}
