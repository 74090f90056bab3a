package app.core;

import com.lornenix.maxnote.domain.leaderboard.FeedItem;
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem;

import app.donation.SubmitScoreContinuation;
import app.model2.Result;

import java.util.List;

/**
 * Feed and leaderboard each get a Result getter, a state getter and a suspending refresh.
 */
public interface LeaderboardRepository {
    Result<List<FeedItem>> getFeed();

    lk.a0_2 getFeedState();

    Result<List<LeaderboardItem>> getLeaderboard();

    lk.a0_2 getLeaderboardState();

    Object refreshFeed(tj.d<? super oj.j> continuation);

    Object refreshLeaderboard(tj.d<? super oj.j> continuation);

    Object submitScore(String name, String message, SubmitScoreContinuation continuation);
}
