package app.ad.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.activity.WebActivity;

import app.util.ui.IntentLauncher;
import app.util.ui.TouchTracker;
import app.webad.bridge.ActivityCloseListener;
import app.webad.bridge.AdActivityHost;
import image.ImageLoader;
import image.LoadCallback;

/**
 * One icon ad of the bid answer (float icon, button): its view shows the ad's icon; a click reports
 * and opens the ad's target by its style (6 landing page, 9 and 11 deeplink), the close mark
 * closes it. Every event goes to clickCallback.
 */
public abstract class IconAdResponse<V extends ViewGroup, L extends IconAdResponse.Events>
        implements ActivityCloseListener {

    /** The events both icon formats tell their listener under the same names. */
    public interface Events {
        /** The view's visibility (View.VISIBLE is 0). */
        void onSkipStateChanged(int state);

        void closeAd();

        void onActivityClosed();

        void onAdClicked();

        void onAdShow();

        void onDeeplinkCallback(boolean success);
    }

    public final Context context;
    public final AdData adData;
    public final V view;
    public L clickCallback;
    /** The show is reported to the tracking URLs once. */
    public boolean exposed;
    private final ImageView iconView;
    private final TouchTracker.TouchPoint clickPoint;

    protected IconAdResponse(Context context, AdData adData, V view, View clickView, View closeView,
                             ImageView iconView, TouchTracker.TouchPoint clickPoint) {
        this.context = context;
        this.adData = adData;
        this.view = view;
        this.iconView = iconView;
        this.clickPoint = clickPoint;
        clickView.setOnClickListener(v -> onClicked());
        closeView.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.closeAd();
            }
        });
        ViewMonitorView monitorView = new ViewMonitorView(context, view);
        view.addView(monitorView);
        monitorView.setViewMonitorListener(new ViewMonitorView.ViewMonitorListener() {
            @Override
            public void onAttached() {
                if (clickCallback != null) {
                    clickCallback.onAdShow();
                }
                if (!exposed) {
                    exposed = true;
                    ReportManager.getInstance().reportAll(IconAdResponse.this.context, adData.brandName, adData.exposeUrls);
                }
            }

            @Override
            public void onDetached() {
            }

            @Override
            public void onWindowFocusChanged2(boolean hasFocus) {
            }
        });
        monitorView.setViewVisibilityChangedListener(visibility -> {
            if (clickCallback != null) {
                clickCallback.onSkipStateChanged(visibility);
            }
        });
    }

    /** The ad's flags (mediaInfo.typeCode) hold "2": a click also ends the ad. */
    protected boolean clickEndsAd() {
        return adData.mediaInfo != null && !TextUtils.isEmpty(adData.mediaInfo.typeCode)
                && adData.mediaInfo.typeCode.contains("2");
    }

    /** The icon is in the view: hand the view to clickCallback. */
    protected abstract void onViewReady();

    /** The icon could not be loaded. */
    protected abstract void onIconFailed();

    /** Loads the icon; the view is handed to clickCallback once the icon is in it. */
    public void show() {
        ImageLoader loader = new ImageLoader();
        loader.callback = new LoadCallback() {
            @Override
            public void complete() {
                if (clickCallback != null) {
                    onViewReady();
                }
            }

            @Override
            public void cancel() {
                if (clickCallback != null) {
                    onIconFailed();
                }
            }
        };
        loader.load(context, adData.iconUrl, iconView);
    }

    public void onClicked() {
        if (clickCallback != null) {
            clickCallback.onAdClicked();
        }
        ReportManager.getInstance().reportWithTouch(context, adData.permissionUrls, clickPoint, adData.brandName);
        if (adData.style == 6) {
            if (adData.hasValidVideoUrl()) {
                AdActivityHost.instance.closeListener = this;
                WebActivity.start(context, adData);
            }
        } else if (adData.style == 9 || adData.style == 11) {
            IntentLauncher.launch(context, adData, result -> {
                if (clickCallback != null) {
                    clickCallback.onDeeplinkCallback(result > 0);
                }
            });
        }
    }

    @Override
    public void onActivityClosed() {
        if (clickCallback != null) {
            clickCallback.onActivityClosed();
        }
    }
}
