package app.ad.express;

import android.content.Context;
import android.view.View;

import com.dorvanor.sdk.view.m_2;
import com.dorvanor.sdk.express.j_2;

import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import image.ImageLoader;
import imageload.GlideHelper;
import option.RequestOption;
import scheduler.ThreadSchedulers;

/**
 * Image-based express ad. Its main image load reports back through BannerAdCallback.
 */
public final class ExpressImageAdView extends ExpressAdBase {
    public AdInfo adModel;
    public j_2 imageAdView;

    public ExpressImageAdView(Context context, AdData adData, AdInfo adInfo) {
        super(context, adData);
        this.adModel = adInfo;
        this.imageAdView = new j_2(this.context, this.adModel);
        this.imageAdView.setOnClickListener(new TemplateDislikeClickListener(this));
        this.imageAdView.oo000OOOO0OOOoo0Ooo.setOnClickListener(new TemplateCloseClickListener(this));
        // Reuses an existing view monitor so building again on the same view does not stack
        // monitors.
        m_2 existingViewMonitor = findViewMonitor(this.imageAdView);
        if (existingViewMonitor == null) {
            existingViewMonitor = new m_2(this.context, this.imageAdView);
            this.imageAdView.addView(existingViewMonitor);
        }
        existingViewMonitor.setViewMonitorListener(new ExpressImageMonitorListener(this));
        setAdView(this.imageAdView);
    }

    @Override // app.ad.express.ExpressAdBase
    public final View getExpressAdView() {
        return this.imageAdView;
    }

    @Override // app.ad.express.ExpressAdBase
    public final void render() {
        this.imageAdView.oO00O0oo0o0ooO0ooooo0.setText(this.adData.description);
        this.imageAdView.oOOOoOoooOOOo00O0.setText(this.adData.buttonText);
        this.imageAdView.ooooOOO0000o0oOO.setText(this.adData.getButtonText());
        // The creativeId image loads separately and signals nothing to the ad listener. Only the
        // ImageLoader load below drives complete or cancel.
        GlideHelper.with(this.context).load(this.adData.creativeId).listener(ThreadSchedulers.io(new RequestOption())).into(this.imageAdView.o0o0Oo000o00oo000O);
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.callback = new BannerAdCallback(this);
        imageLoader.load(this.context, this.adData.getFirstItemText(), this.imageAdView.oO0o0Oo0O0o0o000oO0);
    }
}
