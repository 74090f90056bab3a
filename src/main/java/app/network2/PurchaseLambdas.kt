/*
 * Wraps the three purchase API requests as suspend functions that hold their arguments, and maps
 * their responses into domain results: nothing for a submit, feed items for the feed and
 * leaderboard items for the leaderboard.
 */
package app.network2

import com.lornenix.maxnote.domain.leaderboard.FeedItem
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import com.lornenix.maxnote.network.empty.EmptyResponse
import com.lornenix.maxnote.network.feed.FeedItemsResponse
import com.lornenix.maxnote.network.leaderboard.LeaderboardItemsResponse
import com.lornenix.maxnote.network.purchase.PurchaseBody
import kotlin.coroutines.Continuation

/*
 * The transformers and requests that PurchaseServiceImpl runs through safeApiCallWithoutTag. A
 * request made before RetrofitProvider.setHost has run finds no service and ends as a Fail.
 */

object SubmitPurchaseErrorLambda : (EmptyResponse) -> Unit {
    /**
     * The submit response is dropped, so a success carries only Unit.
     */
    override fun invoke(response: EmptyResponse) = Unit
}

object FetchPurchaseErrorLambda : (FeedItemsResponse) -> List<FeedItem> {
    /**
     * One FeedItem per entry, in the server's order; an empty data list gives an empty result.
     */
    override fun invoke(response: FeedItemsResponse): List<FeedItem> = response.data.map {
        FeedItem(it.id, it.displayName, it.message, it.isMessageVisible, it.purchaseTime, it.points, it.leaderboardPosition)
    }
}

object RestorePurchaseErrorLambda : (LeaderboardItemsResponse) -> List<LeaderboardItem> {
    /**
     * Only user id, display name and points are kept from each row.
     */
    override fun invoke(response: LeaderboardItemsResponse): List<LeaderboardItem> = response.data.map {
        LeaderboardItem(it.userId, it.displayName, it.points)
    }
}

class SubmitPurchaseLambda(
    private val purchaseService: PurchaseServiceImpl,
    private val body: PurchaseBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> EmptyResponse {
    /**
     * The service is looked up when the request runs, not when it is built, so a host set in
     * between is used.
     */
    override suspend fun invoke(): EmptyResponse = purchaseService.api.service!!.submitPurchase(body)
}

class FetchPurchaseLambda(
    private val purchaseService: PurchaseServiceImpl,
    private val appId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> FeedItemsResponse {
    /**
     * Same lookup as the submit request, with appId as the only query.
     */
    override suspend fun invoke(): FeedItemsResponse = purchaseService.api.service!!.getFeed(appId)
}

class RestorePurchaseLambda(
    private val purchaseService: PurchaseServiceImpl,
    private val appId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> LeaderboardItemsResponse {
    override suspend fun invoke(): LeaderboardItemsResponse = purchaseService.api.service!!.getLeaderboard(appId)
}
