/*
 * Shows an image interstitial. showInteractionAd builds a closable dialog, wires the close button
 * and image clicks, and starts tracking touches on the image. It then loads the ad's first item
 * text as the image URL. The dialog itself is shown only later, by ImageLoadCallback once the
 * image has loaded, so a failed or cancelled load leaves it hidden and reports a render failure
 * instead. The fields are public so those callbacks can read and update shared state such as
 * rendered and closed.
 */
package ad.interstitial;

import android.app.Activity;
import android.content.Context;

import ad.bridge.InteractionShowListener;
import app.ad.tracking.AdData;
import app.util.ui.TouchTracker;
import com.wgs.sdk.advance.BxmExtData;
import download.DownloadListener;
import download.AdDownloader;
import image.ImageLoader;

/**
 * 图片插屏广告
 * Package: ad.interstitial
 */
public final class TemplateInteractionAd implements InteractionAd {
    public Context context;
    public final AdData adData;
    public boolean rendered;
    public DownloadListener downloadListener; // 下载事件
    public AdDownloader downloader;
    public AdSlot interactionListener; // 显示事件
    public AdCloseDialog dialogHolder; // 控制器
    public TouchTracker.TouchPoint tracker;
    public boolean closed = false;

    public TemplateInteractionAd(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

    @Override
    public int getPriority() {
        // Priority is the ad's style value, or 0 when there is no ad data.
        return adData == null ? 0 : adData.style;
    }

    @Override
    public BxmExtData getExtData() {
        BxmExtData data = new BxmExtData();
        // Average CPM comes from the ad price, or 0 when there is no ad data.
        data.setAvgCpm(adData == null ? 0 : adData.price);
        return data;
    }

    @Override
    public void setAdListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setShowListener(InteractionShowListener show) {
        this.interactionListener = show;
    }

    public void dismissDialog() {
        if (dialogHolder != null) {
            if (dialogHolder.dialog != null) {
                dialogHolder.dialog.cancel();
            }
        }
    }

    @Override
    public void showInteractionAd(Activity activity) {
        this.context = activity;

        // A new dialog holder is made on every call and replaces any earlier one.
        AdCloseDialog holder = this.dialogHolder = new AdCloseDialog(activity);
        holder.host = new AdController(this);
        holder.closeButton.setOnClickListener(new ViewMonitorListener(this));
        holder.adImage.setOnClickListener(new RootClickListener(this));

        // Touch tracking is attached before the image loads, so touches on the image are captured
        // from the moment the dialog appears.
        tracker = TouchTracker.trackTouch(dialogHolder.adImage);

        ImageLoader loader = new ImageLoader();
        loader.callback = new ImageLoadCallback(this);
        // The first item's text serves as the image URL; the dialog appears only after this load
        // completes.
        String imgUrl = adData.getFirstItemText();
        loader.load(context, imgUrl, dialogHolder.adImage);
    }
}
