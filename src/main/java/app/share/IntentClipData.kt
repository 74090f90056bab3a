package app.share

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/**
 * Clip data of a share intent, as ShareCompat.IntentBuilder keeps it: the streams also go in the
 * clip data, so that the read grant covers each of them for the receiving app.
 */
object IntentClipData {
    fun setupClipData(intent: Intent, uris: List<Uri>) {
        val clipData = ClipData(null, arrayOf(intent.type ?: "*/*"), ClipData.Item(uris.first()))
        uris.drop(1).forEach { clipData.addItem(ClipData.Item(it)) }
        intent.clipData = clipData
    }

    fun clearData(intent: Intent) {
        intent.clipData = null
        intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
    }
}
