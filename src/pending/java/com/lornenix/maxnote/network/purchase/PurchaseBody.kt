package com.lornenix.maxnote.network.purchase

import ni.j
import ni.l_2

/**
 * All seven fields are required strings, sent together with the purchase token.
 */
@l_2(generateAdapter = true)
data class PurchaseBody(
    @j(name = "purchaseToken") val purchaseToken: String,
    @j(name = "productId") val productId: String,
    @j(name = "packageName") val packageName: String,
    @j(name = "userId") val userId: String,
    @j(name = "userName") val userName: String,
    @j(name = "userEmail") val userEmail: String,
    @j(name = "message") val message: String,
)
