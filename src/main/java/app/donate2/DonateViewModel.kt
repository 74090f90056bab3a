/*
 * Holds the donate screen's state and turns the billing data source's SKU details into adapter
 * items. loadSkuItems reads the current SKU details and purchases, keeps the allowed SKUs, and
 * writes one item per SKU to adapterState.donateItems for AdapterStateSubscription to group.
 */
package app.donate2

import app.core.DonateInfoService
import app.core.GoogleSignInManager
import app.core.PurchaseLimits
import app.donate.DonateAdapterItem
import billing.BillingService
import com.android.billingclient.api.BillingClient.SkuType
import viewmodel.CoroutineViewModel

class DonateViewModel(
    donateInfoService: DonateInfoService,
    googleAccountService: GoogleSignInManager,
    val billingService: BillingService,
    val leaderboardPointsService: PurchaseLimits
) : CoroutineViewModel() {

    val donateState = DonateState(
        donateInfoService = donateInfoService,
        billingService = billingService,
        googleAccountService = googleAccountService
    )

    val adapterState = BeldaTorViewState()

    fun loadSkuItems() {

        val skuDetailsList = billingService.dataSource().skuDetails

        val userPurchases = billingService.dataSource().purchases

        // && binds tighter than ||, so in-app SKUs always pass, while subscription SKUs pass only
        // when subscriptionsSupported is true.
        adapterState.donateItems = skuDetailsList
            .filter { skuDetails ->
                skuDetails.type == SkuType.INAPP ||
                        skuDetails.type == SkuType.SUBS &&
                        billingService.billingState.subscriptionsSupported
            }
            .map { skuDetails ->

                val itemTitley = skuDetails.title
                // Cut the title off at the first " ("
                val titleTrimPosition = itemTitley.indexOf(" (", startIndex = 0)

                // A match at 0 keeps the whole title, so a title that starts with " (" is not
                // emptied; "Coffee (App)" becomes "Coffee".
                val title = if (titleTrimPosition > 0) {
                    itemTitley.substring(0, titleTrimPosition)
                } else {
                    itemTitley
                }

                val sku = skuDetails.sku
                val price = skuDetails.price
                val isSubscription = skuDetails.type == SkuType.SUBS
                // Only each purchase's first SKU is compared with this item's SKU.
                val isActive = userPurchases.any { purchase -> purchase.skus.first() == sku }

                // SKUs missing from either map get 0.
                val points = PurchaseLimits.productLimits[sku] ?: 0
                val bonusPoints = PurchaseLimits.productCooldowns[sku] ?: 0

                // The id comes from the SKU string's hash, so the same SKU gets the same id on
                // every reload.
                DonateAdapterItem(
                    id = sku.hashCode().toLong(),
                    sku = sku,
                    title = title.trim(),
                    price = price,
                    points = points,
                    bonusPoints = bonusPoints,
                    isSubscription = isSubscription,
                    isActive = isActive
                )
            }

    }

}
