package feedad;

import ad.video.VideoAd;

import com.dorvanor.sdk.BDAdvanceFeedVideoListener;

/**
 * One loaded feed video ad: its view, the load it came from and the app's listener. The view
 * tells the item its events through an AdViewCallback; preload() downloads the video first.
 */
public final class FeedVideoAdItem {
    public final FeedVideoAdLoader adLoader;
    public final VideoAd adView;
    public BDAdvanceFeedVideoListener adListener;

    public FeedVideoAdItem(FeedVideoAdLoader adLoader, VideoAd adView, BDAdvanceFeedVideoListener adListener) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.adListener = adListener;
        adView.setEventListener(new AdViewCallback(this));
    }

    /** Downloads the video, so that it plays from the file; the listener hears the outcome. */
    public void preload(PreloadListener listener) {
        adView.setStateListener(new VideoStateListener(listener));
    }

    public interface PreloadListener {
        void onSuccess();

        void onFailure(String message);
    }

    public static final class AdViewCallback implements VideoAd.VideoStateListener {
        public final FeedVideoAdItem this$0;

        public AdViewCallback(FeedVideoAdItem item) {
            this.this$0 = item;
        }
    }

    public static final class VideoStateListener implements VideoAd.DeeplinkListener {
        public final PreloadListener val$listener;

        public VideoStateListener(PreloadListener listener) {
            this.val$listener = listener;
        }
    }
}
