/*
 * Bundles the mutable state of one splash ad: its context, SDK ad, host container and report
 * config. splashContainer is left null by the constructor and must be set afterwards.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;

import ad.report.AdChannelConfig;
import app.splash.SplashHost;

import com.dorvanor.sdk.BDAdvanceSplashAd;

public final class SplashAdHolder {
    public Context context;
    public BDAdvanceSplashAd splashAd;
    public SplashHost splashContainer;
    public AdChannelConfig reportConfig;

    public SplashAdHolder(Activity activity, BDAdvanceSplashAd splashAd, AdChannelConfig reportConfig) {
        this.context = activity;
        this.splashAd = splashAd;
        this.reportConfig = reportConfig;
    }

}
