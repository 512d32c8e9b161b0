package com.dorvanor.sdk;

import android.view.View;

import ad.bridge.AdActionListener;
import ad.report.AdChannelConfig;
import ads.display.NativeExpressAdBase;
import app.ad.express.ExpressAdBase;
import app.ad.express.ExpressBannerAdView;
import app.ad.express.ExpressVideoView;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;

/**
 * The bxm channel's native express item for an ad that names its express layout (layoutType): the
 * express view of that layout, whose events go through an AdActionListener to the app's listener.
 * 1-2 video (NativeExpressVideoView), 5-8 image with texts (NativeExpressViewFive; 7 and 8 with a
 * title), as the views' own layout switches read them. The code names no layout number for the
 * other express views (Nine, Eight, image only), so no ad reaches them.
 */
final class BxmExpressViewItem extends NativeExpressAdBase {
    final ExpressAdBase expressAd;

    BxmExpressViewItem(ExpressAdBase expressAd) {
        this.expressAd = expressAd;
    }

    /** The express view of the ad's layout, or null when the ad names none of them. */
    static BxmExpressViewItem forLayout(BDAdvanceNativeExpressAd ad, AdChannelConfig config, AdData data) {
        AdInfo info = new AdInfo();
        ExpressAdBase view;
        int layout = data.layoutType;
        if (layout == 1 || layout == 2) {
            view = new ExpressVideoView(ad.getActivity(), data, info);
        } else if (layout >= 5 && layout <= 8) {
            view = new ExpressBannerAdView(ad.getActivity(), data, info);
        } else {
            return null;
        }
        view.setAdListener(new AdActionListener(ad, config));
        return new BxmExpressViewItem(view);
    }

    @Override
    public void prepareAdType() {
    }

    @Override
    public void attach(BDAdvanceNativeExpressAd ad) {
    }

    @Override
    public View createExpressView() {
        return expressAd.getExpressAdView();
    }

    @Override
    public void onRender() {
        expressAd.render();
    }
}
