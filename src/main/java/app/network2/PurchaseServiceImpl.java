/*
 * Implements each purchase call through ResultKt.safeApiCallWithoutTag. That helper gets a shared
 * error lambda, a new request lambda holding this service and the call's argument, and the
 * caller's continuation. Each method returns whatever the helper returns, so from Java the result
 * is either the Result or the coroutine-suspended marker.
 */
package app.network2;

import com.lornenix.maxnote.domain.leaderboard.FeedItem;
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem;
import com.lornenix.maxnote.network.purchase.PurchaseBody;

import app.model2.Result;
import app.model2.ResultKt;
import app.model2.RetrofitProvider;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PurchaseServiceImpl implements PurchaseService {
    /**
     * Kept on the service that each request lambda receives as this.
     */
    public final RetrofitProvider api;

    public PurchaseServiceImpl(RetrofitProvider api) {
        this.api = api;
    }

    @Override
    public final Object submitPurchase(PurchaseBody body, Continuation<? super Result<? extends Unit>> $completion) {
        // A new request lambda is made per call, holding the body for this call only.
        return ResultKt.safeApiCallWithoutTag(SubmitPurchaseErrorLambda.INSTANCE, new SubmitPurchaseLambda(this, body, null), $completion);
    }

    @Override
    public final Object fetchPurchase(String secret, Continuation<? super Result<? extends List<? extends FeedItem>>> $completion) {
        // The secret is captured by the fetch lambda; the error lambda is one shared instance.
        return ResultKt.safeApiCallWithoutTag(FetchPurchaseErrorLambda.INSTANCE, new FetchPurchaseLambda(this, secret, null), $completion);
    }

    @Override
    public final Object restorePurchase(String secret, Continuation<? super Result<? extends List<? extends LeaderboardItem>>> $completion) {
        // Restore follows the same pattern, with its own error lambda and its own request lambda.
        return ResultKt.safeApiCallWithoutTag(RestorePurchaseErrorLambda.INSTANCE, new RestorePurchaseLambda(this, secret, null), $completion);
    }
}
