/*
 * Turns one bxm ad's data into a native express item whose view is built in code on first need and
 * then reused. createExpressView builds and caches the layout and attaches the click handling, and
 * onRender calls it before counting the show, so rendering works even if the host never asked for
 * the view. Counting goes through count, which sends a CountInfoReporter for the slot. The data's
 * tracking URLs go through ReportManager, and the ad's listener is told when it is set. The shown
 * flag is the only state between calls, and it limits the show report to the first render.
 */
package com.dorvanor.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import ads.display.NativeExpressAdBase;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.identity.UidHelper;
import image.ImageLoader;

import com.wgs.sdk.activity.WebActivity;

/**
 * The bxm channel's native express item: the ad's image with its title; rendering counts the
 * show, a click counts it and opens the ad's landing page.
 */
final class BxmNativeExpressItem extends NativeExpressAdBase {
    final BDAdvanceNativeExpressAd ad;
    final AdChannelConfig config;
    final AdData data;
    LinearLayout view;
    boolean shown;

    BxmNativeExpressItem(BDAdvanceNativeExpressAd ad, AdChannelConfig config, AdData data) {
        this.ad = ad;
        this.config = config;
        this.data = data;
    }

    @Override
    public void prepareAdType() {
    }

    @Override
    public void attach(BDAdvanceNativeExpressAd ad) {
    }

    @Override
    public View createExpressView() {
        // The view is built once and cached, so onRender and the host get the same instance and
        // the click listener is never attached twice.
        if (view == null) {
            Activity activity = ad.getActivity();
            view = new LinearLayout(activity);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setBackgroundColor(Color.WHITE);
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFB0BEC5);
            // A non-positive imageHeight falls back to 120 dp; imageHeight 150 gives dpToPx(150),
            // and 0 gives dpToPx(120). The -1 width in the next line is MATCH_PARENT.
            int height = ad.imageHeight > 0 ? UidHelper.dpToPx(activity, ad.imageHeight) : UidHelper.dpToPx(activity, 120);
            view.addView(image, new LinearLayout.LayoutParams(-1, height));
            TextView title = new TextView(activity);
            title.setText(data.title);
            title.setTextColor(Color.BLACK);
            view.addView(title, new LinearLayout.LayoutParams(-1, -2));
            new ImageLoader().load(activity, data.imageUrl, image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a click the ad is told first, then the click is counted (step 6, code
                    // 1104), the click URLs are fired, and the listener is told. The landing page
                    // opens last, and only when the data reports a valid video URL.
                    ad.registerAppNativeOnClickListener();
                    count(6, 1104);
                    ReportManager.getInstance().reportAll(v.getContext(), data.brandName, data.clickUrls);
                    if (ad.listener != null) {
                        ad.listener.onAdClicked();
                    }
                    if (data.hasValidVideoUrl()) {
                        WebActivity.start(v.getContext(), data);
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onRender() {
        createExpressView();
        // shown stays true after the first render, so repeated onRender calls neither count again
        // (step 5, code 1103) nor re-fire the exposure URLs.
        if (!shown) {
            shown = true;
            count(5, 1103);
            ReportManager.getInstance().reportAll(ad.getActivity(), data.brandName, data.exposeUrls);
            if (ad.listener != null) {
                ad.listener.onAdShow();
            }
        }
    }

    private void count(int step, int code) {
        // Every count from this item passes 3 as its second argument and the slot's positionId;
        // only step and code tell a show from a click. The reporter goes to the ad's report utils
        // and is also sent directly.
        CountInfoReporter reporter = new CountInfoReporter(step, 3, config.positionId, code);
        reporter.applyConfig(config);
        ad.getReportUtils().report(reporter);
        reporter.sendCountInfo(ad.getActivity());
    }
}
