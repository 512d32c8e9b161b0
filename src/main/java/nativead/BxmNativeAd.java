package nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.bridge.AdClickHandler;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * The bxm channel's native ad: its texts and images for the app to lay out, a video player when
 * the ad has a video, and the click and show handling of the views the app binds.
 */
public final class BxmNativeAd implements NativeAd {
    public final Context context;
    public final AdInfo adInfo;
    public final AdData adData;
    public final AdClickListener clickListener;

    public BxmNativeAd(Context context, AdInfo adInfo, AdData adData) {
        this.context = context;
        this.adInfo = adInfo;
        this.adData = adData;
        this.clickListener = new AdClickListener(context, adInfo, adData);
    }

    @Override
    public String getTitle() {
        return adData.title;
    }

    @Override
    public String getDescription() {
        return adData.description;
    }

    @Override
    public String getIcon() {
        return adData.iconUrl;
    }

    /** The player of the ad's video, or null when the ad has none. */
    @Override
    public JCVideoPlayerStandard getAdView() {
        if (adInfo.video == null && adData.hasValidVideoUrl()) {
            JCVideoPlayerStandard player = new JCVideoPlayerStandard(context);
            player.setUp(adData.videoUrl, 0, "");
            adInfo.video = player;
        }
        return (JCVideoPlayerStandard) adInfo.video;
    }

    @Override
    public void bindAdView(@NonNull ViewGroup container, @NonNull List list, AdClickHandler clickHandler) {
        clickListener.adCallback = clickHandler;
        for (Object each : list) {
            ((View) each).setOnClickListener(clickListener);
            ((View) each).setOnTouchListener(clickListener);
        }
        ViewMonitorView monitor = new ViewMonitorView(context, container);
        monitor.setViewMonitorListener(new AdStateListener(clickListener));
        container.addView(monitor);
    }

    @Override
    public ArrayList getImageList() {
        ArrayList<String> images = new ArrayList<>();
        if (adData.imageUrl != null) {
            images.add(adData.imageUrl);
        }
        return images;
    }

    /** 2 for a video ad, 1 for an image ad. */
    @Override
    public int getImageMode() {
        return adData.hasValidVideoUrl() ? 2 : 1;
    }
}
