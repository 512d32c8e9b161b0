package ad.video;

import ad.bridge.AdGroup;
import ad.listener.PresenterListener;

/**
 * Pairs the feed video view with its listener and adds no behaviour.
 */
public final class ListenerHolder implements PresenterListener {
    public final FeedVideoAdView presenter;
    public final VideoAd.DeeplinkListener listener;

    public ListenerHolder(FeedVideoAdView videoAdView, AdGroup.VideoStateListener videoListener) {
        this.presenter = videoAdView;
        this.listener = videoListener;
    }
}
