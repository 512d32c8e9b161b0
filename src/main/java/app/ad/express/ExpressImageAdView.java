/*
 * Builds and fills an image express ad on a NativeExpressViewNine. The constructor attaches click
 * handlers and a single attach/detach monitor, whose ExpressMonitorCallback forwards to
 * onViewAttached and onViewDetached, then registers the view through setAdView. render fills three
 * texts, loads an icon with Glide and the main image with ImageLoader, and the main load's result
 * reaches the ad listener through BannerAdCallback.
 */
package app.ad.express;

import android.content.Context;
import android.view.View;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.dorvanor.sdk.express.NativeExpressViewNine;

import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import image.ImageLoader;
import com.bumptech.glide.Glide;

public final class ExpressImageAdView extends ExpressAdBase {
    public AdInfo adModel;
    /**
     * The load callbacks read this field and pass it to the listener as the view that finished or
     * was cancelled.
     */
    public NativeExpressViewNine imageAdView;

    public ExpressImageAdView(Context context, AdData adData, AdInfo adInfo) {
        super(context, adData);
        this.adModel = adInfo;
        this.imageAdView = new NativeExpressViewNine(this.context, this.adModel);
        this.imageAdView.setOnClickListener(new TemplateDislikeClickListener(this));
        this.imageAdView.closeIcon.setOnClickListener(new TemplateCloseClickListener(this));
        // An existing monitor inside the view is reused; a new one is added only when none is
        // found.
        ViewMonitorView existingViewMonitor = findViewMonitor(this.imageAdView);
        if (existingViewMonitor == null) {
            existingViewMonitor = new ViewMonitorView(this.context, this.imageAdView);
            this.imageAdView.addView(existingViewMonitor);
        }
        existingViewMonitor.setViewMonitorListener(new ExpressMonitorCallback(this));
        setAdView(this.imageAdView);
    }

    @Override // app.ad.express.ExpressAdBase
    public final View getExpressAdView() {
        return this.imageAdView;
    }

    @Override // app.ad.express.ExpressAdBase
    public final void render() {
        this.imageAdView.titleText.setText(this.adData.description);
        this.imageAdView.subtitleText.setText(this.adData.buttonText);
        this.imageAdView.buttonText.setText(this.adData.getButtonText());
        // The icon is loaded from creativeId and no load callback watches it, so only the main
        // image load below decides cancel or completion.
        Glide.with(this.context).load(this.adData.creativeId).into(this.imageAdView.iconImage);
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.callback = new BannerAdCallback(this);
        imageLoader.load(this.context, this.adData.getFirstItemText(), this.imageAdView.imageAd);
    }
}
