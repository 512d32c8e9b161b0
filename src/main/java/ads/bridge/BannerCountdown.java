/*
 * A one-shot timer that reloads a banner ad when its delay runs out; it ticks each second but acts
 * only at the end.
 */
package ads.bridge;

import android.os.CountDownTimer;

import com.dorvanor.sdk.BDAdvanceBannerAd;

public final class BannerCountdown extends CountDownTimer {
    public final BDAdvanceBannerAd bannerAd;

    public BannerCountdown(BDAdvanceBannerAd bannerAd, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.bannerAd = bannerAd;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The reload is skipped when the activity is gone or finishing, so no ad loads into a
        // closing screen.
        if (bannerAd.getActivity() != null
                && !bannerAd.getActivity().isFinishing()) {
            bannerAd.loadAD();
        }
    }
}
