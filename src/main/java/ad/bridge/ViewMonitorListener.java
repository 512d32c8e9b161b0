package ad.bridge;

import android.view.ViewGroup;

import ad.report.CountInfoReporter;
import ads.banner.AdGroup;
import ads.display.BannerAdShower;

import com.dorvanor.sdk.BDAdvanceBannerAd;

import adrequest.AdLoadListener;
import supplier.ChannelListener;

/**
 * The answer to a banner loader's bid: a banner is counted and left with the scheduler, which shows
 * it in the container when the slot picks it; a failure is counted and the slot moves on.
 */
public final class ViewMonitorListener implements AdLoadListener {
    public final BannerAdLoader loader;

    public ViewMonitorListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoaded(final AdGroup data) {
        CountInfoReporter loaded = new CountInfoReporter(4, 3, loader.adSlot.positionId, 1101);
        loaded.applyConfig(loader.adSlot);
        loader.bannerAd.getReportUtils().report(loaded);
        loaded.sendCountInfo(loader.context);
        ChannelListener channelListener = new ChannelListener(loader.bannerAd.channelResultKey);
        channelListener.adShower = new BannerAdShower() {
            @Override
            public void show(BDAdvanceBannerAd ad, ViewGroup container) {
                container.removeAllViews();
                container.addView(data.adContainer);
                data.render();
                if (ad.listener != null) {
                    ad.listener.onAdShow();
                }
            }
        };
        loader.bannerAd.onAdLoadSuccess(loader.adSlot, channelListener);
    }

    @Override
    public void onError(int errorId, String errorMessage) {
        loader.bannerAd.reportChannelFailure(loader.adSlot, errorId, loader.context);
    }
}
