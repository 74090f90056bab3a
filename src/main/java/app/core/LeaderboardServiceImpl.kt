/*
 * Caches a leaderboard and a feed, each as a Result in a MutableStateFlow that starts as
 * NOT_INITIALIZED and is read and written through a FlowPropertyDelegate property. A refresh marks
 * its value LOADING and then stores whatever the purchase API returns. A refresh made while the
 * value is already LOADING returns at once. submitScore sends a PurchaseBody filled from the
 * donate settings and the app id.
 */
package app.core

import app.flow.FlowPropertyDelegate
import app.model2.Result
import app.network2.PurchaseService
import com.lornenix.maxnote.BuildConfig
import com.lornenix.maxnote.domain.leaderboard.FeedItem
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import com.lornenix.maxnote.network.purchase.PurchaseBody
import kotlinx.coroutines.flow.MutableStateFlow

internal class LeaderboardServiceImpl(private val api: PurchaseService, private val settings: DonateInfoService) :
    LeaderboardRepository {

    companion object {
        /**
         * Drops a trailing ".debug", so debug and release builds send the same package name. Ids
         * without that suffix pass through unchanged.
         */
        private val appId = BuildConfig.APPLICATION_ID.removeSuffix(".debug")
    }

    private val leaderboardState = MutableStateFlow<Result<List<LeaderboardItem>>>(Result.Fail.NOT_INITIALIZED)
    private val leaderboardItemsDelegate = FlowPropertyDelegate(leaderboardState)
    private var leaderboardItems by leaderboardItemsDelegate

    private val feedState = MutableStateFlow<Result<List<FeedItem>>>(Result.Fail.NOT_INITIALIZED)
    private val feedItemsDelegate = FlowPropertyDelegate(feedState)
    private var feedItems by feedItemsDelegate


    override fun getLeaderboard(): Result<List<LeaderboardItem>> = leaderboardItems

    override suspend fun refreshFeed() {
        // This guard stops a second fetch while one is pending, and refreshLeaderboard uses the
        // same check.
        if (getFeed() == Result.Fail.LOADING) return

        feedItems = Result.Fail.LOADING
        feedItems = api.fetchPurchase(appId)
    }

    override suspend fun refreshLeaderboard() {
        if (getLeaderboard() == Result.Fail.LOADING) return

        leaderboardItems = Result.Fail.LOADING
        leaderboardItems = api.restorePurchase(appId)
    }

    override fun getLeaderboardState() = leaderboardState

    override fun getFeed(): Result<List<FeedItem>> = feedItems

    override fun getFeedState() = feedState

    override suspend fun submitScore(purchaseToken: String, productId: String): Result<Unit> = api.submitPurchase(
        PurchaseBody(
            purchaseToken = purchaseToken,
            productId = productId,
            packageName = appId,
            userId = settings.userId,
            userName = settings.displayName,
            userEmail = settings.userEmail,
            message = settings.message,
        )
    )
}
