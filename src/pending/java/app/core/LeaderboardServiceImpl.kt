package app.core

import app.flow.FlowPropertyDelegate
import app.model2.Result
import app.network2.PurchaseService
import app.util2.AppUtils
import com.lornenix.maxnote.BuildConfig
import com.lornenix.maxnote.domain.leaderboard.FeedItem
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import com.lornenix.maxnote.network.purchase.PurchaseBody

internal class LeaderboardServiceImpl(private val api: PurchaseService, private val settings: DonateInfoService) :
    LeaderboardRepository {

    companion object {
        /**
         * Dropping ".debug" lets debug and release builds send the same app id, so "x.debug"
         * becomes "x".
         */
        private val appId = BuildConfig.APPLICATION_ID.removeSuffix(".debug")
    }

    private val leaderboardState = AppUtils.wrapOptional<List<LeaderboardItem>>(Result.Failure.NOT_INITIALIZED)
    private val leaderboardItemsDelegate = FlowPropertyDelegate(leaderboardState)
    private var leaderboardItems by leaderboardItemsDelegate

    private val feedState = AppUtils.wrapOptional<List<FeedItem>>(Result.Failure.NOT_INITIALIZED)
    private val feedItemsDelegate = FlowPropertyDelegate(feedState)
    private var feedItems by feedItemsDelegate


    override fun getLeaderboard(): Result<List<LeaderboardItem>> = leaderboardItems

    override suspend fun loadFeed() {
        // A second call while LOADING returns at once. LOADING is set before the request, so
        // feedState shows it during the fetch.
        if (getFeed() == Result.Failure.LOADING) return

        feedItems = Result.Failure.LOADING
        feedItems = api.fetchPurchase(appId)
    }

    override suspend fun loadLeaderboard() {
        // Same guard as loadFeed, so leaderboardState shows LOADING until the result replaces it.
        if (getLeaderboard() == Result.Failure.LOADING) return

        leaderboardItems = Result.Failure.LOADING
        leaderboardItems = api.restorePurchase(appId)
    }

    override fun getLeaderboardState() = leaderboardState

    override fun getFeed(): Result<List<FeedItem>> = feedItems

    override fun getFeedState() = feedState

    /**
     * The user fields are read from settings at call time, not cached.
     */
    override suspend fun submitScore(purchaseToken: String, productId: String): Unit = api.submitPurchase(
        PurchaseBody(
            token = purchaseToken,
            productId = productId,
            appId = appId,
            userId = settings.userId,
            userName = settings.displayName,
            userEmail = settings.userEmail,
            message = settings.message,
        )
    )
}
