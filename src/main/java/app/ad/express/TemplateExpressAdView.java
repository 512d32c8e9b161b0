/*
 * Shows a single-image native express ad. The constructor builds a NativeExpressImageOnlyView,
 * routes body clicks to an AdLoadController and close-icon clicks to TemplateClickListener, reuses
 * or adds a ViewMonitorView for attach and detach tracking, and binds the view. render loads the
 * first item's text into the image slot and leaves shown or prepared reporting to
 * ExpressLoadCallback.
 */
package app.ad.express;

import android.content.Context;
import android.view.View;

import app.ad.tracking.AdData;
import com.dorvanor.sdk.view.ViewMonitorView;
import com.dorvanor.sdk.express.NativeExpressImageOnlyView;
import app.ad.model.AdInfo;
import image.ImageLoader;

public final class TemplateExpressAdView extends ExpressAdBase {

    public AdInfo adInfo;
    public NativeExpressImageOnlyView adView;

    public TemplateExpressAdView(Context context, AdData adData, AdInfo displayInfo) {
        super(context, adData);
        this.adInfo = displayInfo;

        int size = adData.height;
        this.adView = new NativeExpressImageOnlyView(this.context, this.adInfo);
        adView.setOnClickListener(new AdLoadController(this));
        adView.closeIcon.setOnClickListener(new TemplateClickListener(this));

        ViewMonitorView monitor = findMonitorView(adView);
        if (monitor == null) {
            monitor = new ViewMonitorView(this.context, adView);
            adView.addView(monitor);
        }
        monitor.setViewMonitorListener(new ExpressViewMonitorAdapter(this));
        bindView(adView);
    }

    @Override
    public View getExpressAdView() {
        return adView;
    }

    @Override
    public void render() {
        ImageLoader loader = new ImageLoader();
        // The callback is set before load is called so the load result reaches
        // ExpressLoadCallback.
        loader.callback = new ExpressLoadCallback(this);
        loader.load(context, adData.getFirstItemText(), adView.imageAd);
    }
}
