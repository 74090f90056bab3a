/*
 * Wraps a single object in functionReference, whose runtime type is set by the constructor used.
 * Each method casts that object to the one type it needs. A method therefore works only on an
 * instance built with a matching argument, and on any other instance the cast throws
 * ClassCastException. The methods share no other state. They cover separate jobs: a Binder call
 * that completes a task, a settings JSON parse chosen by version, nested-map float lookups,
 * copying a stream into a file, inflating a binding by reflection, and building a main-thread
 * Handler.
 */
package app.support

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.gms.measurement.internal.k3_2
import com.google.android.gms.measurement.internal.n4_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject
import x7.q_2

class AdapterHelper constructor(val functionReference: Any?) : v5.d, w7.k_2 {
    constructor(context: n4_2) : this(context as Any?) {
    }

    /**
     * Stores the view's overlay, not the view itself.
     */
    constructor(view: View) : this(view.overlay) {
    }

    constructor(clazz: Class<*>) : this(clazz as Any?) {
    }

    // 1: main-thread handler, 3: list, anything else: map
    constructor(i: Int) : this(
        when (i) {
            1 -> {
                createMainHandler()
            }

            3 -> {
                arrayListOf<Any?>()
            }

            else -> {
                // Any value other than 1 or 3, including 0 and 2, gives a HashMap, which is the
                // type getFloatValue casts to.
                hashMapOf<Any?, Any?>()
            }
        }
    ) {
    }

    override fun b(
        apiClient: com.google.android.gms.common.api.a_2.e_2,
        taskSource: p8.h_2<*>
    ) {
        // The cast allows null, so an instance wrapping null still sends a message. In that case
        // only the 0 marker is written.
        val parcelable: Parcelable? = functionReference as x7.p_2?
        val clientSettings: x7.b_2 = apiClient as z7.d

        val proxyApi: com.google.android.gms.common.api.a_2<q_2> = z7.c_2.k
        val service = clientSettings.x() as z7.a_2
        val obtain = Parcel.obtain()
        // The interface token must come first so the receiving side can check the descriptor
        // before reading the 0/1 marker and the optional parcelable.
        obtain.writeInterfaceToken(service.g)
        val flag = i8.a_2.a
        if (parcelable == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            parcelable.writeToParcel(obtain, 0)
        }
        try {
            // The reply parcel is null, so nothing is read back. If transact throws, the finally
            // still recycles the parcel but the task below is never completed.
            service.f.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        // Completes the task with a null result, and only after the transaction has been sent.
        taskSource.a.r(null)
    }

    fun shouldLogEmpty(): Boolean {
        val localNamedStyleId = functionReference as n4_2
        // Returns true only when the field u is null or "" and the logger's tag passes
        // Log.isLoggable at priority 3. A non-empty u returns false without touching the logger.
        if (TextUtils.isEmpty(localNamedStyleId.u)) {
            val logger: k3_2 = localNamedStyleId.B
            n4_2.k(logger)
            if (Log.isLoggable(logger.y(), 3)) {
                return true
            }
        }
        return false
    }

    fun parseSettings(json: JSONObject): nb.c_2 {
        // getInt throws JSONException when the key is missing or not a number, so that case never
        // reaches the fallback below.
        val settingsVersion = json.getInt("settings_version")
        val settingsJsonTransform: nb.g_2 = when (settingsVersion) {
            3 -> {
                nb.k_2()
            }

            else -> {
                // Any version other than 3, e.g. 2 or 4, is logged here and falls back to nb.a_2.
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                    null
                )
                nb.a_2()
            }
        }

        // The chosen transform receives the wrapped object together with the whole JSON object.
        return settingsJsonTransform.a(functionReference as sd.a_2, json)
    }

    fun getFloatValue(property: String, className: Any?): Float {
        val filteredValuesMap = functionReference as HashMap<*, *>
        // A missing class key returns NaN. NaN is also returned for a null inner map, a missing
        // property, a null array or an empty array. For {A: {"alpha": [0.5, 1.0]}},
        // getFloatValue("alpha", A) returns 0.5.
        if (!filteredValuesMap.containsKey(className)) {
            return Float.NaN
        }
        val builderMock = filteredValuesMap[className] as HashMap<*, *>?
        if (builderMock != null && builderMock.containsKey(property)) {
            val floatArray = builderMock[property] as FloatArray?
            return if (floatArray == null) {
                Float.NaN
            } else {
                if (floatArray.size > 0) {
                    floatArray[0]
                } else {
                    Float.NaN
                }
            }
        } else {
            return Float.NaN
        }
    }

    /**
     * Copies the stream into the file in chunks of 65536 bytes, using a buffer taken from the
     * wrapped pool. Returns true only if every write and the close succeed. An IOException returns
     * false and is logged only when loggable. Other exceptions propagate after the finally block.
     * The input stream is not closed here.
     */
    override fun a(stream: Any?, file: File, options: v5.g_2): Boolean {
        val inputStream = stream as InputStream
        val arrayPool = functionReference as x5.b_2
        val buffer = arrayPool.d(65536, ByteArray::class.java)
        var success = false
        var fileOutputStream: OutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                // A read can fill less than the buffer, so only the first read bytes are written;
                // -1 ends the copy.
                val read: Int = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                fileOutputStream.write(buffer, 0, read)
            }
            // Closing inside the try means a failure while flushing on close counts as a failed
            // copy. The second close in finally swallows its own IOException.
            fileOutputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, including failures.
            arrayPool.c(buffer)
        }
        return success
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewDataBinding {
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method and calls it with
        // a null receiver. javaPrimitiveType matches the primitive boolean parameter rather than
        // the boxed Boolean. A missing method throws NoSuchMethodException, and exceptions thrown
        // inside inflate arrive wrapped in InvocationTargetException.
        val returnValue =
            (functionReference as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
                .invoke(null, inflater, parent, attachToParent)
        return returnValue as ViewDataBinding
    }

    companion object {
        // Asynchronous main-thread handler; before API 28 the hidden constructor is used
        private fun createMainHandler(): Handler {
            val mainLooper = Looper.getMainLooper()
            return if (Build.VERSION.SDK_INT >= 28) {
                t0.h_2.a(mainLooper)
            } else {
                try {
                    // If access, instantiation or constructor lookup fails, a warning is logged
                    // and a plain Handler on the main looper is returned, so a handler is always
                    // produced. Exceptions thrown inside the constructor are rethrown instead:
                    // Error and RuntimeException as they are, and any other cause wrapped in a
                    // RuntimeException.
                    return Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(mainLooper, null, true)
                } catch (e: IllegalAccessException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(mainLooper)
                } catch (e3: InstantiationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e3)
                    Handler(mainLooper)
                } catch (e2: NoSuchMethodException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2)
                    Handler(mainLooper)
                } catch (e4: InvocationTargetException) {
                    val cause = e4.cause
                    when (cause) {
                        is Error -> {
                            throw cause
                        }

                        is RuntimeException -> {
                            throw cause
                        }

                        else -> {
                            throw RuntimeException(cause)
                        }
                    }
                }
            }
        }
    }
}
