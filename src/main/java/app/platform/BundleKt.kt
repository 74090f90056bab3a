/*
 * Builds an Android Bundle from key/value pairs by checking each value's runtime type and calling
 * the matching put method. Array values are then sorted by their element type. Some platform types
 * are tried only after every other case has failed. Any value it cannot place throws
 * IllegalArgumentException, which names the key.
 */
package app.platform

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Capacity zero only sizes the initial map. The bundle can still grow.
 */
inline fun emptyBundle(): Bundle {
    return Bundle(0)
}

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The bundle is sized to the number of pairs. A key that appears twice keeps the later value.
    val bundle = Bundle(pairs.size)
    for ((first, second) in pairs) {
        val key = first
        // The branches are tested in order, so the first match wins. A String is stored by
        // putCharSequence before the Serializable branch can see it.
        when (val value = second) {
            // A null value is still stored under its key, as a null string.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)

            is Array<*> -> {
                // isArrayOf checks the array's declared component type, not its elements. A String
                // array therefore goes to putStringArray, even though String is also a
                // CharSequence and Serializable.
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    value.isArrayOf<Parcelable>() -> {
                        bundle.putParcelableArray(key, value as Array<out Parcelable>)
                    }

                    value.isArrayOf<String>() -> {
                        bundle.putStringArray(key, value as Array<out String>)
                    }

                    value.isArrayOf<CharSequence>() -> {
                        bundle.putCharSequenceArray(key, value as Array<out CharSequence>)
                    }

                    value.isArrayOf<Serializable>() -> {
                        // An array whose component type is Serializable is stored as one
                        // serializable object.
                        bundle.putSerializable(key, value)
                    }

                    else -> {
                        // componentType is read with a safe call, so the message prints null if it
                        // is missing.
                        val valueType = value.javaClass.componentType?.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\""
                        )
                    }
                }
            }

            is Serializable -> bundle.putSerializable(key, value)

            else -> {
                // These platform types are reached only by values that matched no earlier branch.
                when {
                    value is IBinder -> {
                        bundle.putBinder(key, value)
                    }

                    value is Size -> {
                        bundle.putSize(key, value)
                    }

                    value is SizeF -> {
                        bundle.putSizeF(key, value)
                    }

                    else -> {
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueType for key \"$key\""
                        )
                    }
                }
            }
        }
    }
    // The bundle is returned only after every pair was stored. One bad pair throws, and none of
    // the bundle is returned.
    return bundle
}
