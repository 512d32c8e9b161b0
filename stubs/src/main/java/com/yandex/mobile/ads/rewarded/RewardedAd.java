/*
 * Stand-in for the Yandex Mobile Ads rewarded ad (an outside ad network, not in this app's build).
 * Only the task that app.dispatch.RunnableDispatcher names is here; nothing in the app schedules it.
 */
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public static void ooOooOOooOooO0o0O0oO(RewardedAd ad) {
    }
}
