package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.pribelio.business.BaseAdListener;
import com.pribelio.business.ad.BnInterstitialAd;
import com.pribelio.business.ad.BnNativeAd;
import com.pribelio.business.ad.BnRewardedVideo;
import com.tencent.mmkv.MMKV;

/**
 * The app's ad facade over the ad network: loads an ad with the unit id that SplashActivity
 * stored, shows it once loaded, and calls the LoadingCallback when the ad is done (closed, or
 * failed to load), so that the flow waiting on it goes on.
 */
public final class AdLauncher {

    public interface LoadingCallback {
        void onDismiss();
    }

    private AdLauncher() {
    }

    private static BaseAdListener doneListener(Runnable show, LoadingCallback callback) {
        return new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                show.run();
            }

            @Override
            public void onAdLoadError(String code, String message) {
                callback.onDismiss();
            }

            @Override
            public void onAdClose() {
                callback.onDismiss();
            }
        };
    }

    public static void showInterstitial(Context context, LoadingCallback callback) {
        if (!(context instanceof Activity)) {
            callback.onDismiss();
            return;
        }
        BnInterstitialAd[] ad = new BnInterstitialAd[1];
        ad[0] = new BnInterstitialAd(MMKV.defaultMMKV().decodeString("ad_interstitial_id", ""), (Activity) context, "",
                doneListener(() -> ad[0].show(), callback));
        ad[0].load();
    }

    public static void showRewardedAd(Activity activity, LoadingCallback callback) {
        BnRewardedVideo[] ad = new BnRewardedVideo[1];
        ad[0] = new BnRewardedVideo(MMKV.defaultMMKV().decodeString("ad_reward_id", ""), activity, "",
                doneListener(() -> ad[0].show(), callback));
        ad[0].load();
    }

    /** The first earning task: a rewarded video. */
    public static void showFirstTaskAd(Activity activity, LoadingCallback callback) {
        showRewardedAd(activity, callback);
    }

    /** The second earning task: an interstitial. */
    public static void showSecondTaskAd(Activity activity, LoadingCallback callback) {
        showInterstitial(activity, callback);
    }

    /** A native ad shown in the container once loaded. */
    public static void showBanner(Activity activity, ViewGroup container) {
        if (container == null) {
            return;
        }
        BnNativeAd[] ad = new BnNativeAd[1];
        ad[0] = new BnNativeAd(MMKV.defaultMMKV().decodeString("ad_native_id", ""), activity, "", new BaseAdListener() {
            @Override
            public void onAdLoaded() {
                ad[0].show(container);
            }
        });
        ad[0].load();
    }
}
