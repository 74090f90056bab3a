/*
 * Groups inline helpers for joining strings, filling maps, logging with a numeric suffix, linear
 * rescaling and loading a single service. The instance also acts as a JSON reader that delegates
 * to jb.a_2.a and as a callback whose invoke only casts its argument.
 */
package app.util

import android.util.JsonReader
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.support.AdapterHelper
import c.ContextUtil
import z1.l_2
import z1.m_2
import java.util.ServiceConfigurationError

/**
 * Shared helper functions, mostly for building strings.
 */
class StringHelpers(owner: e2.b_2.a_2, value: Long) : l_2.a_2<Any?>, jb.a_2.a_3<Any?> {

    override fun d(reader: JsonReader): Any? = jb.a_2.a(reader)

    override fun invoke(p1: Any?) {
        // A wrong argument type throws ClassCastException; no other effect.
        p1 as e2.b_2
    }

    companion object {

        @JvmStatic
        inline fun mapRange(value: Float, from: Float, scale: Float, offset: Float): Float {
            // For example, value 5, from 2, scale 10, offset 1 gives (5 - 2) * 10 + 1 = 31.
            return (value - from) * scale + offset
        }

        @JvmStatic
        inline fun hashCombine(name: String, before: Int, multiplier: Int): Int {
            // Int overflow wraps silently, so the result may be negative.
            return (name.hashCode() + before) * multiplier
        }

        @JvmStatic
        inline fun inflateBinding(
            parent: RecyclerView,
            tag: String,
            adapter: AdapterHelper,
            inflater: RecyclerView,
            attachToParent: Boolean
        ): ViewDataBinding {
            val ctx = parent.context
            // The context comes from parent and passes through ContextUtil.g before the adapter
            // inflates with inflater and attachToParent.
            return adapter.inflateBinding(ContextUtil.g(ctx), inflater, attachToParent)
        }

        @JvmStatic
        inline fun appendViewText(viewId: RecyclerView, builder: StringBuilder): String {
            // Mutates the caller's builder, so the appended text stays in it after this returns.
            builder.append(viewId.C())
            return builder.toString()
        }

        @JvmStatic
        inline fun concatWithInt(a: String, b: Int, c: String): String {
            return StringBuilder(a).append(b).append(c).toString()
        }

        @JvmStatic
        inline fun concatObject(node: String, obj: Any?): String {
            return StringBuilder(node).append(obj).toString()
        }

        @JvmStatic
        inline fun concatTwo(name: String, input: String): String {
            return StringBuilder(name).append(input).toString()
        }

        @JvmStatic
        inline fun concatThree(a: String, b: String, c: String): String {
            return StringBuilder(a).append(b).append(c).toString().toString()
        }

        @JvmStatic
        inline fun startBuilder(channel: String): StringBuilder {
            return StringBuilder().append(channel)
        }

        @JvmStatic
        inline fun throwUnsupported(start: Int, offset: Int, width: Class<*>) {
            throw NullPointerException()
        }

        @JvmStatic
        inline fun putEntries(
            first: Int, map: HashMap<String, Int>, keyOne: String,
            second: Int, keyTwo: String, third: Int, keyThree: String,
            fourth: Int, keyFour: String
        ) {
            // put overwrites, so repeated keys keep the later value; if keyOne equals keyThree,
            // third remains.
            map.put(keyOne, first)
            map.put(keyTwo, second)
            map.put(keyThree, third)
            map.put(keyFour, fourth)
        }

        @JvmStatic
        inline fun logWithTag(message: String, num: Int, tag: String) {
            // The number is appended right after message, so "count " and 3 log "count 3" under
            // tag.
            m_2.h(tag, StringBuilder(message).append(num).toString())
        }

        @JvmStatic
        inline fun loadServices(): Iterator<nk.l_2> {
            try {
                // The iterator always yields exactly one jk.a_2. Any Throwable raised while
                // building it is rethrown as ServiceConfigurationError, keeping the message and
                // cause.
                val services = listOf<nk.l_2>(jk.a_2())
                return services.iterator()
            } catch (error: Throwable) {
                throw ServiceConfigurationError(error.message, error)
            }
        }
    }
}
