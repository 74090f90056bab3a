package app.network2;

import com.lornenix.maxnote.network.purchase.PurchaseBody;

import app.model2.ResultKt;
import app.model2.RetrofitProvider;
import app.purchase.SubmitPurchaseContinuation;

public final class PurchaseServiceImpl implements PurchaseService {
    /**
     * Public and final; each request lambda receives this service instance.
     */
    public final RetrofitProvider api;

    public PurchaseServiceImpl(RetrofitProvider api) {
        this.api = api;
    }

    /**
     * All three calls follow one shape: a shared singleton error lambda, then a fresh request
     * lambda bound to this service and its argument, both run through safeApiCallWithoutTag. The
     * trailing null is the request lambda's own continuation, which is not yet bound.
     */
    @Override
    public final Object submitPurchase(PurchaseBody body, SubmitPurchaseContinuation $completion) {
        return ResultKt.safeApiCallWithoutTag(SubmitPurchaseErrorLambda.INSTANCE, new SubmitPurchaseLambda(this, body, null), $completion);
    }

    @Override
    public final Object fetchPurchase(String secret, FetchPurchaseContinuation $completion) {
        return ResultKt.safeApiCallWithoutTag(FetchPurchaseErrorLambda.INSTANCE, new FetchPurchaseLambda(this, secret, null), $completion);
    }

    @Override
    public final Object restorePurchase(String secret, RestorePurchaseContinuation $completion) {
        return ResultKt.safeApiCallWithoutTag(RestorePurchaseErrorLambda.INSTANCE, new RestorePurchaseLambda(this, secret, null), $completion);
    }
}
