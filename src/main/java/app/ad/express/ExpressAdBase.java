package app.ad.express;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.bridge.AdActionListener;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.activity.WebActivity;
import com.wgs.sdk.advance.BxmExtData;

import download.AdDownloader;

/**
 * Base of the express views: the ad, its root view, the listener of its events, and what a click
 * on the ad (by the ad's style), on its close mark, and its first show do.
 */
public abstract class ExpressAdBase implements ExpressAd {
    public Context context;
    public AdData adData;
    public ExpressAd.ExpressAdListener adListener;
    public View rootView;
    public AdDownloader downloader;
    public boolean shown;

    public ExpressAdBase(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

    public void setAdView(View view) {
        rootView = view;
    }

    public void bindView(View view) {
        setAdView(view);
    }

    /** The view monitor already among the view's children, or null. */
    public ViewMonitorView findViewMonitor(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewMonitorView) {
                return (ViewMonitorView) group.getChildAt(i);
            }
        }
        return null;
    }

    public ViewMonitorView findMonitorView(ViewGroup group) {
        return findViewMonitor(group);
    }

    @Override
    public void setAdListener(AdActionListener listener) {
        adListener = listener;
    }

    @Override
    public BxmExtData getExtData() {
        BxmExtData extData = new BxmExtData();
        extData.setAvgCpm(adData == null ? 0.0d : adData.price);
        return extData;
    }

    /** The close mark: the view leaves its parent and the listener hears the close. */
    public void handleClick() {
        View view = getExpressAdView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (adListener != null) {
            ((AdActionListener) adListener).onClosed(view);
        }
    }

    public void handleAdClick() {
        onAdClick();
    }

    /** A click on the ad: counted, then style 2 downloads, 6 opens the landing page, 9 and 11 try the deeplink. */
    public void onAdClick() {
        if (adListener != null) {
            ((AdActionListener) adListener).onClicked(getExpressAdView());
        }
        int style = adData.style;
        if (style == 2) {
            download();
        } else if (style == 6) {
            if (adData.hasValidVideoUrl()) {
                WebActivity.start(context, adData);
            }
        } else if (style == 9) {
            IntentLauncher.launch(context, adData, new DeeplinkCallback(this));
        } else if (style == 11) {
            IntentLauncher.launch(context, adData, new IntentLauncher.LaunchCallback() {
                @Override
                public void onResult(int result) {
                    if (result <= 0) {
                        download();
                    }
                }
            });
        }
        ReportManager.getInstance().reportAll(context, adData.brandName, adData.clickUrls);
    }

    public void download() {
        if (downloader == null) {
            downloader = new AdDownloader();
            downloader.callback = new NoOpAdCallback(this);
        }
        downloader.download(adData);
    }

    public void handleAttached() {
        onViewAttached();
    }

    public void handleDetached() {
        onViewDetached();
    }

    public void onViewAttached() {
    }

    /** Leaving the window pauses the ad. */
    public void onViewDetached() {
        onPause();
    }

    public void onPause() {
    }

    /** The ad's first show: its show urls are reported once. */
    public void notifyAdShown() {
        if (!shown) {
            shown = true;
            ReportManager.getInstance().reportAll(context, adData.brandName, adData.exposeUrls);
        }
    }

    public void onLoadComplete() {
        notifyAdShown();
    }
}
