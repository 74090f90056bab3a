/*
 * Persisted donation and feed-reading state, serialized with Moshi through the generated adapter;
 * every default is evaluated at construction, so omitted timestamps take the current time.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.randomname.RandomAnonymousName

@JsonClass(generateAdapter = true)
@Keep
data class DonateInfo(
    @Json(name = "anonymousDisplayName")
    val anonymousDisplayName: String = RandomAnonymousName.randomAnonymousName(),
    @Json(name = "isAnonymous")
    val isAnonymous: Boolean = false,
    @Json(name = "lastSeenPosition")
    val lastSeenPosition: Int = 0,
    @Json(name = "lastReadFeedItemTime")
    val lastReadFeedItemTime: Long = System.currentTimeMillis(),
    @Json(name = "donateNotificationLastTime")
    val donateNotificationLastTime: Long = System.currentTimeMillis(),
) {
    companion object {
        /**
         * Each call builds a fresh instance, so its name and timestamps come from that moment.
         */
        fun getDefault() = DonateInfo()
    }
}
