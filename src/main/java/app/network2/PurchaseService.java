package app.network2;

import com.lornenix.maxnote.domain.leaderboard.FeedItem;
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem;
import com.lornenix.maxnote.network.purchase.PurchaseBody;

import app.model2.Result;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method takes the continuation of its own Result type (suspending calls seen from Java).
 */
public interface PurchaseService {
    Object fetchPurchase(String secret, Continuation<? super Result<? extends List<? extends FeedItem>>> $completion);

    Object restorePurchase(String secret, Continuation<? super Result<? extends List<? extends LeaderboardItem>>> $completion);

    Object submitPurchase(PurchaseBody purchaseBody, Continuation<? super Result<? extends Unit>> $completion);
}
