// Stand-in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not
// serve: a plain billing service that connects and answers unpaid. It owns no purchases, every
// purchase flow ends with USER_CANCELED, and SKU details list the SKUs that a query names with a
// placeholder price. Nothing in it can be set to paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";

        private FeatureType() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub, and build() does not check for it, unlike Google Play
         * Billing, whose builder throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new UnpaidBillingClient(listener);
        }
    }

    /** The one implementation: answers on the main thread, like the real client's callbacks. */
    private static final class UnpaidBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean ready;

        UnpaidBillingClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Always reports OK on the next main-loop turn and never calls
            // onBillingServiceDisconnected, unlike Google Play Billing, which binds to the Play
            // Store service and can fail or lose the connection.
            main.post(() -> {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            if (!ready) {
                return disconnected();
            }
            // A fixed answer: both subscription features are reported as supported whenever the
            // client is ready, while Google Play Billing asks the installed Play Store.
            if (FeatureType.SUBSCRIPTIONS.equals(feature) || FeatureType.SUBSCRIPTIONS_UPDATE.equals(feature)) {
                return result(BillingResponseCode.OK, "");
            }
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Unknown feature " + feature);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!ready) {
                BillingResult r = disconnected();
                main.post(() -> listener.onSkuDetailsResponse(r, null));
                return;
            }
            List<SkuDetails> list = new ArrayList<>();
            try {
                // Every SKU named in the query gets details, even one that no store lists; Google
                // Play Billing leaves unknown SKUs out of the returned list.
                for (String sku : params.getSkusList()) {
                    JSONObject json = new JSONObject()
                            .put("productId", sku)
                            .put("type", params.getSkuType())
                            .put("title", sku)
                            .put("description", "")
                            .put("price", "-")
                            .put("price_amount_micros", 0L)
                            .put("price_currency_code", "");
                    list.add(new SkuDetails(json.toString()));
                }
            } catch (JSONException e) {
                BillingResult r = result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage());
                main.post(() -> listener.onSkuDetailsResponse(r, null));
                return;
            }
            BillingResult ok = result(BillingResponseCode.OK, "");
            main.post(() -> listener.onSkuDetailsResponse(ok, list));
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            BillingResult r = ready ? result(BillingResponseCode.OK, "") : disconnected();
            main.post(() -> listener.onQueryPurchasesResponse(r, Collections.emptyList()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return disconnected();
            }
            // The flow "opens" and the user leaves it without paying.
            main.post(() -> purchasesListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The purchase was not made."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            BillingResult r = ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.") : disconnected();
            main.post(() -> listener.onAcknowledgePurchaseResponse(r));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            BillingResult r = ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.") : disconnected();
            main.post(() -> listener.onConsumeResponse(r, params.getPurchaseToken()));
        }
    }
}
