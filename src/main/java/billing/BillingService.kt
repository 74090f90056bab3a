package billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.DonateInfoService
import app.core.LeaderboardRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lornenix.maxnote.App
import kotlinx.coroutines.flow.MutableSharedFlow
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

    val client: BillingClient = BillingClient.newBuilder(app)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    val purchaseFlow = MutableSharedFlow<List<Purchase>>(extraBufferCapacity = 1)

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (!client.isReady) {
                app.appScope.launch { startConnection() }
            }
        }
    }

    /**
     * Suspends until the billing service answers the connection request.
     */
    suspend fun startConnection(): BillingResult = suspendCancellableCoroutine { continuation ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (continuation.isActive) continuation.resume(billingResult)
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseFlow.tryEmit(purchases)
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                app.appScope.launch {
                    leaderboardService.submitScore(purchase.purchaseToken, purchase.skus.first())
                    leaderboardService.refreshLeaderboard()
                }
            }
        }
    }
}
