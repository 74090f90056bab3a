package app.remoteconfig

import android.util.Log

import androidx.fragment.app.u0_2

import bb.l_2
import bb.m_2

import com.lornenix.maxnote.R

import dc.e_2
import dc.f_2
import dc.h_2

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import java.io.IOException

import w3.v0_2

internal class RemoteConfigFetcher : SyncTask() {

    private val firebaseConfig: e_2 = sa.e_2.b().run {
        a()
        d.a(h_2::class.java).c()
    }

    /**
     * Fetch settings are applied first, then defaults are loaded from the XML resource.
     */
    init {
        val settings = f_2.a_2()
            .apply {
                val interval = SyncTask.UPDATE_INTERVAL_SECONDS
                // A negative interval throws here, so construction fails rather than storing it.
                if (interval < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. $interval is an invalid argument"
                    )
                }
                a = interval
            }
            .let { f_2(it) }
        p8.j.c(firebaseConfig.c, dc.d(firebaseConfig, settings))

        // Read the key/value entries of the defaults XML
        val context = firebaseConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // Expects entry elements that each hold a key and a value child. Entries missing
                // either are logged and skipped.
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // key and value are reset at every closing entry, so a missing tag cannot
                        // reuse the previous entry's text.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Cleared at every end tag, so whitespace text between elements is not
                        // read as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Parse errors are logged, not thrown. Entries read before the error stay in defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // If the map cannot be turned into JSON, the error is logged and no defaults are set.
        val defaultsContainer = try {
            ec.e_2(JSONObject(defaults as Map<*, *>), ec.e_2.g, JSONArray(), JSONObject(), 0L)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            p8.j.e(null)
            null
        }
        defaultsContainer?.let {
            firebaseConfig.f.c(it).n(m_2.INSTANCE, androidx.concurrent.futures.a_2())
        }
    }

    override suspend fun readConfig() {
        // Failures, including from awaitFetch, are caught here and passed on rather than thrown to
        // the caller.
        runCatching {
            awaitFetch()
        }.onFailure {
            cb.e_2.a().b(it)
        }
    }

    // Fetches the config, activates it and waits for the result
    private suspend fun awaitFetch() =
        suspendCancellableCoroutine<Unit> { continuation ->
            val fetchHandler = firebaseConfig.g
            // Uses the stored minimum interval, falling back to b_2.i when none is stored.
            val minimumFetchInterval = fetchHandler.g.a.getLong(
                "minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.b_2.i
            )
            // The map is copied, so adding the fetch-type header leaves fetchHandler.h unchanged.
            val headers = HashMap(fetchHandler.h)
            headers["X-Firebase-RC-Fetch-Type"] =
                com.google.firebase.remoteconfig.internal.b_2.b_3.BASE.value + "/1"
            fetchHandler.e.b()
                .h(fetchHandler.c, v0_2(fetchHandler, minimumFetchInterval, headers))
                .n(m_2.INSTANCE, l_2(2))
                .n(firebaseConfig.c, u0_2(18, firebaseConfig))
                .b(FetchCompleteListener(this, continuation))
                .e(ContinuationFailureCallback(continuation))
        }

    /**
     * Reads "subs_enabled" from the active config first, then from the defaults. A value matching
     * neither pattern falls through to the next source.
     */
    fun isSubscriptionEnabled(): Boolean {
        val getHandler = firebaseConfig.h
        val activeCache = getHandler.c
        val activeValue = ec.g_2.b(activeCache)?.let {
            try {
                it.b.getString("subs_enabled")
            } catch (e: JSONException) {
                null
            }
        }
        val falsePattern = ec.g_2.f
        val truePattern = ec.g_2.e
        if (activeValue != null) {
            if (truePattern.matcher(activeValue).matches()) {
                getHandler.a(ec.g_2.b(activeCache))
                return true
            }
            if (falsePattern.matcher(activeValue).matches()) {
                getHandler.a(ec.g_2.b(activeCache))
                return false
            }
        }
        val defaultValue = ec.g_2.b(getHandler.d)?.let {
            try {
                it.b.getString("subs_enabled")
            } catch (e: JSONException) {
                null
            }
        }
        if (defaultValue != null) {
            if (truePattern.matcher(defaultValue).matches()) {
                return true
            }
            if (falsePattern.matcher(defaultValue).matches()) {
                return false
            }
        }
        // Reached when neither source holds a boolean value. The result is then false.
        Log.w(
            "FirebaseRemoteConfig",
            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "subs_enabled")
        )
        return false
    }
}
