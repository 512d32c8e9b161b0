/*
 * Stand-in for the ad network's listener type (an outside ad service that is not rebuilt here).
 * An abstract class with empty bodies, so callers override only what they need.
 */
package com.pribelio.business;

public abstract class BaseAdListener {
    public void onAdLoaded() {
    }

    public void onAdLoadError(String code, String message) {
    }

    public void onAdDisplayed() {
    }

    public void onAdClicked() {
    }

    public void onAdReward() {
    }

    public void onAdClose() {
    }
}
