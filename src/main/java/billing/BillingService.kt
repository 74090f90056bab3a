/*
 * Keeps one BillingClient, loads the donation SKUs and owned purchases after each successful
 * connection, and reports purchase results. lifecycleObserver starts a connection in the app scope
 * when an observed owner starts while the client is not ready. startConnection waits for the setup
 * callback and, on OK, runs loadSkuDetails, which fills dataSource and then publishes
 * subscriptionsFlow and purchasesFlow. launchBillingFlow does nothing until skuDetails has been
 * loaded, and its outcome arrives in onPurchasesUpdated, which clears donateEnabledFlow, emits to
 * purchaseFlow and sends purchased items to the leaderboard.
 */
package billing

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.DonateInfoService
import app.core.LeaderboardRepository
import app.core.PurchaseLimits
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lornenix.maxnote.App
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Google Play Billing for donations: one client for the app, connected at start and again when a
 * screen starts after the connection dropped. Purchases go out through [purchaseFlow], and each
 * paid one's token is submitted to the leaderboard.
 */
class BillingService(
    val app: App,
    val accountPrefs: DonateInfoService,
    val leaderboardService: LeaderboardRepository,
) : PurchasesUpdatedListener {

    /**
     * The service is its own listener, so every purchase result of this client arrives in
     * onPurchasesUpdated.
     */
    val client: BillingClient = BillingClient.newBuilder(app)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * No replay: results emitted while nobody collects are lost, and the single extra slot lets
     * tryEmit hand one result to a slow collector without suspending.
     */
    val purchaseFlow = MutableSharedFlow<List<Purchase>>(extraBufferCapacity = 1)

    /**
     * The SKUs on sale and the user's purchases, as last queried; [purchasesFlow] tells when.
     */
    class DataSource {
        var skuDetails: List<SkuDetails> = emptyList()
        var purchases: List<Purchase> = emptyList()
        // Replays the latest purchase list to each new collector.
        val purchasesFlow = MutableSharedFlow<List<Purchase>>(replay = 1)
    }

    class BillingState {
        var subscriptionsSupported = false
    }

    private val dataSource = DataSource()

    fun dataSource() = dataSource

    val billingState = BillingState()
    /**
     * Set only after both SKU queries finish, so true means the subscription SKUs are already in
     * skuDetails.
     */
    val subscriptionsFlow = MutableStateFlow(false)

    /**
     * True while a purchase flow is open.
     */
    val donateEnabledFlow = MutableStateFlow(false)

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // isReady is false before the first connection and after the service drops, so in
            // either case the next start reconnects.
            if (!client.isReady) {
                app.appScope.launch { startConnection() }
            }
        }
    }

    /**
     * Suspends until the billing service answers the connection request.
     */
    suspend fun startConnection(): BillingResult {
        val result = suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // The isActive check keeps a cancelled caller from being resumed and makes
                    // sure it is resumed at most once.
                    if (continuation.isActive) continuation.resume(billingResult)
                }

                // A drop does not resume the caller; reconnecting is left to the next onStart.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
        // Other response codes are returned as they are, and dataSource stays unchanged.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) loadSkuDetails()
        return result
    }

    /**
     * Queries the donation SKUs (PurchaseLimits' ids), subscriptions only where supported, and
     * the purchases the user owns.
     */
    private suspend fun loadSkuDetails() {
        val subscriptions = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        billingState.subscriptionsSupported = subscriptions.responseCode == BillingClient.BillingResponseCode.OK
        // Ids are split by substring. An id containing "inapp" is queried as in-app and one
        // containing "subscription" as a subscription; an id with neither is never queried.
        val ids = PurchaseLimits.productLimits.keys
        // A null details list counts as empty, so a failed query adds nothing.
        dataSource.skuDetails = querySkuDetails(BillingClient.SkuType.INAPP, ids.filter { "inapp" in it }) +
            if (billingState.subscriptionsSupported) querySkuDetails(BillingClient.SkuType.SUBS, ids.filter { "subscription" in it }) else emptyList()
        // Both purchase types are queried even when subscriptions are unsupported.
        dataSource.purchases = queryPurchases(BillingClient.SkuType.INAPP) + queryPurchases(BillingClient.SkuType.SUBS)
        subscriptionsFlow.value = billingState.subscriptionsSupported
        dataSource.purchasesFlow.tryEmit(dataSource.purchases)
    }

    private suspend fun querySkuDetails(type: String, skus: List<String>): List<SkuDetails> = suspendCancellableCoroutine { continuation ->
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build()) { _, details ->
            if (continuation.isActive) continuation.resume(details.orEmpty())
        }
    }

    private suspend fun queryPurchases(type: String): List<Purchase> = suspendCancellableCoroutine { continuation ->
        client.queryPurchasesAsync(type) { _, purchases -> if (continuation.isActive) continuation.resume(purchases) }
    }

    /**
     * Opens the store's purchase flow for [sku]; the answer comes to onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, sku: String) {
        // An unknown SKU, or one asked for before loading finished, returns without opening
        // anything and leaves donateEnabledFlow false.
        val details = dataSource.skuDetails.firstOrNull { it.sku == sku } ?: return
        donateEnabledFlow.value = true
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cleared for every result, including a cancelled or failed flow.
        donateEnabledFlow.value = false
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseFlow.tryEmit(purchases)
            // Pending purchases are skipped, and each purchased one gets its own coroutine, so the
            // submissions run independently of each other.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                app.appScope.launch {
                    leaderboardService.submitScore(purchase.purchaseToken, purchase.skus.first())
                    leaderboardService.refreshLeaderboard()
                }
            }
        }
    }
}
