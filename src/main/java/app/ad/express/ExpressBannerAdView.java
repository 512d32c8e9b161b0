/*
 * Builds and fills a banner-style express ad on a NativeExpressViewFive. The constructor wires
 * click handlers and one attach/detach monitor, then hands the view to the base class through
 * setAdView. render later copies text from the AdData and starts an image load, whose
 * ExpressBannerAdCallback reports cancel or completion to the ad listener.
 */
package app.ad.express;

import android.content.Context;
import android.view.View;

import com.dorvanor.sdk.express.NativeExpressViewFive;
import com.dorvanor.sdk.view.ViewMonitorView;

import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import image.ImageLoader;

public final class ExpressBannerAdView extends ExpressAdBase {
    public NativeExpressViewFive adView;
    public AdInfo adModel;
    public int layoutType;

    public ExpressBannerAdView(Context context, AdData adData, AdInfo adInfo) {
        super(context, adData);
        this.adModel = adInfo;
        this.layoutType = adData.layoutType;
        this.adView = new NativeExpressViewFive(this.context, this.adModel, this.layoutType);
        this.adView.setOnClickListener(new ExpressCloseListener(this));
        this.adView.closeIcon.setOnClickListener(new BannerViewClickListener(this));
        // A monitor already inside the view is reused; a new one is created and added as a child
        // only when none is found, so the view never holds two.
        ViewMonitorView existingViewMonitor = findViewMonitor(this.adView);
        if (existingViewMonitor == null) {
            existingViewMonitor = new ViewMonitorView(this.context, this.adView);
            this.adView.addView(existingViewMonitor);
        }
        existingViewMonitor.setViewMonitorListener(new ExpressMonitorListener(this));
        setAdView(this.adView);
    }

    @Override // app.ad.express.ExpressAdBase
    public final View getExpressAdView() {
        return this.adView;
    }

    @Override // app.ad.express.ExpressAdBase
    public final void render() {
        // Only layout types 7 and 8 put the button text into the title; other layouts leave the
        // title as the view set it up.
        if (this.layoutType == 7 || this.layoutType == 8) {
            this.adView.titleText.setText(this.adData.buttonText);
        }
        this.adView.subtitleText.setText(this.adData.description);
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.callback = new ExpressBannerAdCallback(this);
        // The first item text of the AdData is the image source, and the result arrives
        // asynchronously through the callback set just above.
        imageLoader.load(this.context, this.adData.getFirstItemText(), this.adView.imageAd);
    }
}
