/*
 * Holds two fixed lookup tables keyed by product id, one of cooldowns and one of limits, covering
 * the same twelve ids. Looking up an id outside the tables gives null from Map.get.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PurchaseLimits {
    public static final Map<String, Integer> productCooldowns = MapsKt.mapOf(new Pair[]{new Pair<>("test_inapp_03", 0), new Pair<>("test_inapp_04", 10), new Pair<>("test_inapp_05", 30), new Pair<>("inapp_support_01", 0), new Pair<>("inapp_support_02", 10), new Pair<>("inapp_support_03", 30), new Pair<>("test_subscription_01", 0), new Pair<>("test_subscription_02", 20), new Pair<>("test_subscription_03", 60), new Pair<>("subscription_support_01", 0), new Pair<>("subscription_support_02", 20), new Pair<>("subscription_support_03", 60)});
    /**
     * In each three-product tier the limit of one product equals the cooldown of the next:
     * inapp_support_01 has limit 10, and inapp_support_02 has cooldown 10 and limit 30.
     */
    public static final Map<String, Integer> productLimits = MapsKt.mapOf(new Pair[]{new Pair<>("test_inapp_03", 10), new Pair<>("test_inapp_04", 30), new Pair<>("test_inapp_05", 60), new Pair<>("inapp_support_01", 10), new Pair<>("inapp_support_02", 30), new Pair<>("inapp_support_03", 60), new Pair<>("test_subscription_01", 20), new Pair<>("test_subscription_02", 60), new Pair<>("test_subscription_03", 120), new Pair<>("subscription_support_01", 20), new Pair<>("subscription_support_02", 60), new Pair<>("subscription_support_03", 120)});
}
