/*
 * Turns a report into bytes by letting the jb.a_2.a encoder write JSON into a StringWriter, then
 * encoding that text as UTF-8. The same holder also reads JSON back through d. Amplituda errors
 * are only printed, and a() reports an empty array. The companion adds inline helpers for joining
 * strings, hashing and saving a preference flag.
 */
package app.util

import android.content.SharedPreferences
import android.util.JsonReader
import ib.b0_2
import linc.com.amplituda.callback.AmplitudaErrorListener
import linc.com.amplituda.exceptions.AmplitudaException
import p2.n_2
import p2.q_2
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset

/**
 * Encodes reports as UTF-8 JSON bytes and hosts a few small string and preference helpers.
 */
class JsonBytesCodec
    : jb.a_2.a_3<Any?>, a7.e_2<Any?, Any>, AmplitudaErrorListener,
    q_2 {

    override fun onError(exception: AmplitudaException) {
        exception.printStackTrace()
    }

    override fun a(): Array<n_2> = emptyArray()

    override fun apply_2(o: Any?): Any {
        val report = o as b0_2?
        val encoder: sb.d = jb.a_2.a
        val writer = StringWriter()
        try {
            encoder.a(report, writer)
        } catch (exc: IOException) {
        }
        // UTF-8 is named explicitly, so a non-ASCII character such as é becomes two bytes whatever
        // the platform default charset is.
        return writer.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun d(reader: JsonReader): Any? = jb.a_2.a(reader)

    companion object {

        @JvmStatic
        inline fun concatThree(a: String, b: String, c: String): String {
            return StringBuilder(a).append(b).append(c).toString()
        }

        @JvmStatic
        inline fun saveBoolean(pm: SharedPreferences, key: String, b: Boolean) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // without reporting success.
            pm.edit().apply {
                putBoolean(key, b)
                apply()
            }
        }

        // For example, week 5, category 2, length 3 gives (5 + 2) * 3 = 21, since a small
        // non-negative Long hashes to itself. Large products wrap around in Int arithmetic.
        @JvmStatic
        inline fun hashLong(
            week: Long, category: Int, length: Int
        ): Int = (java.lang.Long.hashCode(week) + category) * length

        @JvmStatic
        inline fun buildTwo(beneath: String, one: String, two: String): StringBuilder {
            return StringBuilder(beneath).append(one).append(two)
        }

        @JvmStatic
        inline fun appendBoth(
            builder: StringBuilder, beneath: String, one: String
        ): String {
            return builder.append(beneath).append(one).toString()
        }

        @JvmStatic
        inline fun buildLabel(
            first: String, second: Int,
            third: String, fourth: Int,
            fifth: String
        ): StringBuilder {
            // Returns the builder rather than a String, so callers can keep appending before
            // calling toString().
            return StringBuilder(first).append(second).append(third)
                .append(fourth).append(fifth)
        }
    }
}
