/*
 * Contract for a feed video ad: it renders, exposes view, cover, duration and extra data, accepts
 * listeners, and is released with destroy.
 */
package ad.video;

import feedad.FeedVideoAdItem;

import com.dorvanor.sdk.feed.FeedViewHolder;
import com.wgs.sdk.advance.BxmExtData;

public interface VideoAd {

    void render();

    String getAdCoverImg();

    FeedViewHolder getAdView();

    void setStateListener(FeedVideoAdItem.VideoStateListener callback);

    void setEventListener(FeedVideoAdItem.AdViewCallback callback);

    int getAdVideoDuration();

    void destroy();

    BxmExtData getExtData();

    /**
     * Declares no methods; callers cast it to a concrete type, as DeeplinkCallback does with
     * FeedVideoAdItem.AdViewCallback.
     */
    interface VideoStateListener{

    }

    interface DeeplinkListener {

    }
}
