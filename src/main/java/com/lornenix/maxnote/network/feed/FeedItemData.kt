/*
 * Describes one feed entry: six required values, plus isMessageVisible, which defaults to true
 * when omitted. Parameter order matters to the adapter, which treats isMessageVisible as
 * constructor parameter 3 in its bit mask.
 */
package com.lornenix.maxnote.network.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedItemData(
        @Json(name = "id")
        val id: String,

        @Json(name = "displayName")
        val displayName: String,

        @Json(name = "message")
        val message: String,

        @Json(name = "isMessageVisible")
        val isMessageVisible: Boolean = true,

        @Json(name = "purchaseTime")
        val purchaseTime: Long,


        @Json(name = "points")
        val points: Int,

        @Json(name = "leaderboardPosition")
        val leaderboardPosition: Int
)
