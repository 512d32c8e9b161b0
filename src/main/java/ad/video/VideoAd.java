package ad.video;

import ad.bridge.AdGroup;

import com.dorvanor.sdk.video.ViewHolder;
import com.wgs.sdk.advance.BxmExtData;

public interface VideoAd {

    void render();

    String getAdCoverImg();

    ViewHolder getAdView();

    void setStateListener(AdGroup.VideoStateListener callback);

    void setEventListener(AdGroup.DeeplinkListener callback);

    int getAdVideoDuration();

    void destroy();

    BxmExtData getExtData();

    /**
     * Declares no methods, so any class can serve as a listener by implementing it.
     */
    interface VideoStateListener{

    }

    interface DeeplinkListener {

    }
}
