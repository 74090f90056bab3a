package app.network2;

import com.lornenix.maxnote.network.purchase.PurchaseBody;

import app.purchase.SubmitPurchaseContinuation;

/**
 * Each method takes its own continuation type, so callers must pass the matching class.
 */
public interface PurchaseService {
    Object fetchPurchase(String secret, FetchPurchaseContinuation $completion);

    Object restorePurchase(String secret, RestorePurchaseContinuation $completion);

    Object submitPurchase(PurchaseBody purchaseBody, SubmitPurchaseContinuation $completion);
}
