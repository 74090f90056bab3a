package app.model2

import com.lornenix.maxnote.network.appUpdate.AppUpdateResponse
import com.lornenix.maxnote.network.empty.EmptyResponse
import com.lornenix.maxnote.network.feed.FeedItemsResponse
import com.lornenix.maxnote.network.leaderboard.LeaderboardItemsResponse
import com.lornenix.maxnote.network.purchase.PurchaseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's HTTP API, created by [RetrofitProvider] for the chosen host (base URL
 * `http://<host>/api/`). Bodies are JSON through the Moshi adapters of the DTOs.
 */
interface ApiService {

    /**
     * A purchase token for the leaderboard and the donation feed.
     */
    @POST("purchases")
    suspend fun submitPurchase(@Body body: PurchaseBody): EmptyResponse

    /**
     * The donation feed of [appId], newest first.
     */
    @GET("purchases/feed")
    suspend fun getFeed(@Query("appId") appId: String): FeedItemsResponse

    /**
     * The leaderboard of [appId], most points first.
     */
    @GET("leaderboard")
    suspend fun getLeaderboard(@Query("appId") appId: String): LeaderboardItemsResponse

    /**
     * The newest version when it is newer than [versionCode]; data is null otherwise.
     */
    @GET("app-update")
    suspend fun getAppUpdate(
        @Query("packageName") packageName: String,
        @Query("versionCode") versionCode: Int
    ): Response<AppUpdateResponse>
}
