package app.headers

import il.f_2
import java.io.EOFException
import app.http.p_2

/** Reads a block of header lines up to the first empty line. */
class HeadersReader(
  private val source: f_2,
) {
  /** Total number of bytes of header data allowed. */
  private var headerLimit = 256 * 1024L

  @Throws(EOFException::class)
  fun readHeaders(): p_2 {
    val result = p_2.a_2()
    while (true) {
      val nextLine = readLine()
      // An empty line ends the block.
      if (nextLine.isEmpty()) return result.c()
      val colon = nextLine.indexOf(':', startIndex = 1)
       when {
        colon != -1 -> result.b(nextLine.substring(0, colon), nextLine.substring(colon + 1))
        // Invalid header, just the colon. Includes support for keys with empty names.
        nextLine[0] == ':' -> result.b("", nextLine.substring(1))
        // Invalid header, add the entire line.
        else -> result.b("", nextLine)
      }
    }
  }

  @Throws(EOFException::class)
  private fun readLine(): String {
    val line = source.j0(headerLimit)
    // Each line's length is charged against one budget shared by every line in the block.
    headerLimit -= line.length.toLong()
    return line
  }
}
