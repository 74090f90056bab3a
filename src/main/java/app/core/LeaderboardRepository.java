/*
 * Contract for a feed and a leaderboard, each offered both as a current Result snapshot and as a
 * StateFlow of Results. The refresh methods and submitScore take a Continuation and return Object,
 * the Kotlin suspend-function form, so a Java caller may get COROUTINE_SUSPENDED back instead of a
 * finished value.
 */
package app.core;

import com.lornenix.maxnote.domain.leaderboard.FeedItem;
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem;

import app.model2.Result;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public interface LeaderboardRepository {
    Result<List<FeedItem>> getFeed();

    StateFlow<Result<List<FeedItem>>> getFeedState();

    Result<List<LeaderboardItem>> getLeaderboard();

    StateFlow<Result<List<LeaderboardItem>>> getLeaderboardState();

    Object refreshFeed(Continuation<? super Unit> continuation);

    Object refreshLeaderboard(Continuation<? super Unit> continuation);

    Object submitScore(String purchaseToken, String productId, Continuation<? super Result<? extends Unit>> continuation);
}
