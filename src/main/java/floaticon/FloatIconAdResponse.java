package floaticon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorvanor.sdk.floatview.FloatIconView;
import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.activity.WebActivity;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;
import app.webad.bridge.ActivityCloseListener;
import app.webad.bridge.AdActivityHost;
import image.ImageLoader;
import image.LoadCallback;

/**
 * One float-icon ad of the bid answer: its view shows the ad's icon; a click reports and opens the
 * ad's target by its style (6 landing page, 9 and 11 deeplink), the close mark closes it. Every
 * event goes to clickCallback.
 */
public final class FloatIconAdResponse implements FloatIconHost, ActivityCloseListener {
    public final Context context;
    public final AdData adData;
    public final FloatIconView view;
    public FloatIconEventListener clickCallback;
    /** The ad's flags (mediaInfo.typeCode) hold "2": a click also closes the icon. */
    public boolean allowClickClose;
    /** The show is reported to the tracking URLs once. */
    public boolean exposed;

    public FloatIconAdResponse(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
        this.view = new FloatIconView(context);
        view.getIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIconClicked();
            }
        });
        view.getCloseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.closeAd();
                }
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
                    ReportManager.getInstance().reportAll(FloatIconAdResponse.this.context, adData.brandName, adData.exposeUrls);
                }
            }

            @Override
            public void onDetached() {
            }

            @Override
            public void onWindowFocusChanged2(boolean hasFocus) {
            }
        });
        monitorView.setViewVisibilityChangedListener(new ViewMonitorView.VisibilityListener() {
            @Override
            public void onVisibilityChanged2(int visibility) {
                if (clickCallback != null) {
                    clickCallback.onSkipStateChanged(visibility);
                }
            }
        });
        allowClickClose = adData.mediaInfo != null && !TextUtils.isEmpty(adData.mediaInfo.typeCode)
                && adData.mediaInfo.typeCode.contains("2");
    }

    /** The ad's display style (mediaInfo.adType); 0 when it has none. */
    public int getStyle() {
        return adData.mediaInfo == null ? 0 : adData.mediaInfo.adType;
    }

    /** Loads the icon; the view is handed to clickCallback once the icon is in it. */
    public void show() {
        ImageLoader loader = new ImageLoader();
        loader.callback = new LoadCallback() {
            @Override
            public void complete() {
                if (clickCallback != null) {
                    clickCallback.onViewReady(view);
                }
            }

            @Override
            public void cancel() {
                if (clickCallback != null) {
                    clickCallback.onRenderFailed();
                }
            }
        };
        loader.load(context, adData.iconUrl, view.getIconView());
    }

    public void onIconClicked() {
        if (clickCallback != null) {
            clickCallback.onAdClicked();
        }
        ReportManager.getInstance().reportWithTouch(context, adData.permissionUrls, view.screenClickPoint, adData.brandName);
        if (adData.style == 6) {
            if (adData.hasValidVideoUrl()) {
                AdActivityHost.instance.closeListener = this;
                WebActivity.start(context, adData);
            }
        } else if (adData.style == 9 || adData.style == 11) {
            IntentLauncher.launch(context, adData, new IntentLauncher.LaunchCallback() {
                @Override
                public void onResult(int result) {
                    if (clickCallback != null) {
                        clickCallback.onDeeplinkCallback(result > 0);
                    }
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
