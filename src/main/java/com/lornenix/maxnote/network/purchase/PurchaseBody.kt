/*
 * Purchase request payload: a purchase token, product and package identifiers, and the user's id,
 * name and email, plus a message, all required strings.
 */
package com.lornenix.maxnote.network.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseBody(
    @Json(name = "purchaseToken") val purchaseToken: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "packageName") val packageName: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "userEmail") val userEmail: String,
    @Json(name = "message") val message: String,
)
