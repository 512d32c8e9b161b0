/*
 * Holds a feed video ad view together with a video state listener under the PresenterListener
 * interface; it stores both and adds no behavior.
 */
package ad.video;

import feedad.FeedVideoAdItem;
import ad.listener.PresenterListener;

public final class ListenerHolder implements PresenterListener {
    public final FeedVideoAdView presenter;
    public final FeedVideoAdItem.VideoStateListener listener;

    public ListenerHolder(FeedVideoAdView videoAdView, FeedVideoAdItem.VideoStateListener videoListener) {
        this.presenter = videoAdView;
        this.listener = videoListener;
    }
}
