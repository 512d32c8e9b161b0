/*
 * Builds a three-image native express ad. The constructor creates a NativeExpressViewEight, wires
 * its body and close icon to separate click listeners, attaches a ViewMonitorView for attach and
 * detach tracking, and binds the view to the base class. render fills title and subtitle from the
 * ad data, loads up to three item images, hides slots without a URL, and reports the view as shown
 * when a listener is set.
 */
package app.ad.express;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import ad.bridge.AdActionListener;
import app.ad.tracking.AdData;
import com.dorvanor.sdk.view.ViewMonitorView;
import com.dorvanor.sdk.express.NativeExpressViewEight;
import app.ad.model.AdInfo;
import image.ImageLoader;

import java.util.Arrays;
import java.util.List;

public final class ImageExpressAdView extends ExpressAdBase {

    public AdInfo adInfo;
    public NativeExpressViewEight adView;

    public ImageExpressAdView(Context context, AdData adData, AdInfo displayInfo) {
        super(context, adData);
        this.adInfo = displayInfo;

        this.adView = new NativeExpressViewEight(this.context, this.adInfo);
        adView.setOnClickListener(new ImageExpressCloseListener(this));
        adView.closeIcon.setOnClickListener(new ExpressActionClickListener(this));

        // Reuse a ViewMonitorView already found inside the view instead of adding a second one. A new one is
        // added as a child only when none is found.
        ViewMonitorView monitor = findMonitorView(adView);
        if (monitor == null) {
            monitor = new ViewMonitorView(this.context, adView);
            adView.addView(monitor);
        }
        monitor.setViewMonitorListener(new ImageExpressMonitorListener(this));
        bindView(adView);
    }

    @Override
    public View getExpressAdView() {
        return adView;
    }

    @Override
    public void render() {
        NativeExpressViewEight v = this.adView;
        v.titleText.setText(adData.description);
        // An empty or null description hides the title instead of leaving a blank row.
        v.titleText.setVisibility(TextUtils.isEmpty(adData.description) ? View.GONE : View.VISIBLE);
        v.subtitleText.setText(adData.buttonText);

        // 三张图依次对应条目，缺图的位置隐藏
        List<ImageView> imageViews = Arrays.asList(v.adImage1, v.adImage2, v.adImage3);
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView iv = imageViews.get(i);
            // With two items, slots 0 and 1 get URLs and slot 2 gets an empty string, so it is
            // hidden.
            String url = (adData.items != null && adData.items.size() > i)
                    ? ((AdData.AdItem) adData.items.get(i)).text : "";
            if (!TextUtils.isEmpty(url)) {
                new ImageLoader().load(context, url, iv);
            } else {
                iv.setVisibility(View.GONE);
            }
        }

        // Unlike the template view, shown is reported here without waiting for any image-load
        // callback.
        if (adListener != null) {
            ((AdActionListener) adListener).onShown(v);
            notifyAdShown();
        }
    }
}
