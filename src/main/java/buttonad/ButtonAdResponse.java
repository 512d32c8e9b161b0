package buttonad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorvanor.sdk.button.ButtonContentView;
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
 * One button ad of the bid answer: its view shows the ad's icon and button text; a click reports
 * and opens the ad's target by its style (6 landing page, 9 and 11 deeplink), the close mark
 * closes it. Every event goes to clickCallback.
 */
public final class ButtonAdResponse implements ButtonAdHost, ActivityCloseListener {
    public final Context context;
    public final AdData adData;
    public final ButtonContentView view;
    public ButtonAdHost.Listener clickCallback;
    /** The ad's flags (mediaInfo.typeCode) hold "2": a click also ends the ad. */
    public boolean endOnClick;
    /** The show is reported to the tracking URLs once. */
    public boolean exposed;

    public ButtonAdResponse(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
        this.view = new ButtonContentView(context);
        view.getTextView().setText(adData.getButtonText());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked();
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
                    ReportManager.getInstance().reportAll(ButtonAdResponse.this.context, adData.brandName, adData.exposeUrls);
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
        endOnClick = adData.mediaInfo != null && !TextUtils.isEmpty(adData.mediaInfo.typeCode)
                && adData.mediaInfo.typeCode.contains("2");
    }

    /** Seconds the button stays before the next ad takes its place (mediaInfo.countdown); 0 for none. */
    public int getCountdown() {
        return adData.mediaInfo == null ? 0 : adData.mediaInfo.countdown;
    }

    /** Loads the icon; the view is handed to clickCallback once the icon is in it. */
    public void show() {
        ImageLoader loader = new ImageLoader();
        loader.callback = new LoadCallback() {
            @Override
            public void complete() {
                if (clickCallback != null) {
                    clickCallback.attachContentView(view);
                }
            }

            @Override
            public void cancel() {
                if (clickCallback != null) {
                    clickCallback.onEmpty();
                }
            }
        };
        loader.load(context, adData.iconUrl, view.iconView);
    }

    public void onButtonClicked() {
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
