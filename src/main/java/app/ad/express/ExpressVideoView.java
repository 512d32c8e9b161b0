/*
 * Builds and fills an express ad on a NativeExpressVideoView that shows either a video or a still
 * image. Whether the AdData has a valid target URL decides, in both the constructor and render,
 * whether the embedded player is shown and set up or hidden in favour of an image. The constructor
 * wires clicks and one attach/detach monitor, then registers the view through setAdView. render
 * fills the texts and starts an image load that is reported through TemplateLoadCallback, and
 * pausing or detaching also releases video playback.
 */
package app.ad.express;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.dorvanor.sdk.express.NativeExpressVideoView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

import app.ad.listener.ExpressAdListenerImpl;
import app.ad.model.AdInfo;
import app.ad.tracking.AdData;
import image.ImageLoader;

public final class ExpressVideoView extends ExpressAdBase {
    public AdInfo adModel;
    public NativeExpressVideoView videoLayout;

    public ExpressVideoView(Context context, AdData adData, AdInfo adInfo) {
        super(context, adData);
        this.adModel = adInfo;
        this.videoLayout = new NativeExpressVideoView(this.context, this.adModel, this.adData.layoutType);
        this.videoLayout.setOnClickListener(new VideoClickListener(this));
        this.videoLayout.getIvExpressClose().setOnClickListener(new BannerClickListener(this));
        // A valid target URL selects type 2 (video), otherwise type 1; only type 2 makes the
        // player visible (0 is View.VISIBLE).
        int adType = this.adData.hasValidTargetUrl() ? 2 : 1;
        if (adType == 2) {
            this.videoLayout.getVideoView().setVisibility(0);
        }
        ViewMonitorView existingViewMonitor = findViewMonitor(this.videoLayout);
        if (existingViewMonitor == null) {
            existingViewMonitor = new ViewMonitorView(this.context, this.videoLayout);
            this.videoLayout.addView(existingViewMonitor);
        }
        existingViewMonitor.setViewMonitorListener(new TemplateMonitorListener(this));
        setAdView(this.videoLayout);
    }

    @Override // app.ad.express.ExpressAdBase
    public final View getExpressAdView() {
        return this.videoLayout;
    }

    @Override // app.ad.express.ExpressAdBase
    public final void onPause() {
        super.onPause();
        // releaseAllVideos is a static call, so it is not tied to this layout's player; it runs
        // only when the layout has a video view.
        if (this.videoLayout.getVideoView() != null) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override // app.ad.express.ExpressAdBase
    public final void onViewDetached() {
        // This repeats the release done in onPause, after the base class has handled the detach.
        super.onViewDetached();
        if (this.videoLayout.getVideoView() != null) {
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override // app.ad.express.ExpressAdBase
    public final void render() {
        this.videoLayout.getTvExpressTitle().setText(this.adData.description);
        // The title is hidden (8 is View.GONE) when the description is null or empty, and shown
        // otherwise.
        this.videoLayout.getTvExpressTitle().setVisibility(TextUtils.isEmpty(this.adData.description) ? 8 : 0);
        this.videoLayout.getTvExpressSubTitle().setText(this.adData.buttonText);

        ImageView iconImage = this.videoLayout.getIvExpressAd();

        // This is the same test as in the constructor, so render takes the branch whose player
        // visibility was set there.
        int adType = this.adData.hasValidTargetUrl() ? 2 : 1;
        if (adType == 2) {
            // The player gets videoUrl with mode 0 and an empty title, and its thumbnail replaces
            // the ad image as the load target.
            this.videoLayout.getVideoView().setUp(this.adData.videoUrl, 0, "");
            iconImage = this.videoLayout.getVideoView().getThumbImageView();
            // packageName serves as the thumbnail source. Without one, no load runs and the
            // listener is told of completion at once, without onLoadComplete; with no listener,
            // nothing is reported.
            if (!TextUtils.isEmpty(this.adData.packageName)) {
                ImageLoader imageLoader = new ImageLoader();
                imageLoader.callback = new TemplateLoadCallback(this);
                imageLoader.load(this.context, this.adData.packageName, iconImage);
                return;
            } else if (this.adListener != null) {
                ((ExpressAdListenerImpl) this.adListener).onComplete(this.videoLayout);
                return;
            } else {
                return;
            }
        }
        // For the image type the player is hidden (8 is View.GONE), and the first item text is
        // loaded into the regular ad image.
        this.videoLayout.getVideoView().setVisibility(8);
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.callback = new TemplateLoadCallback(this);
        imageLoader.load(this.context, this.adData.getFirstItemText(), iconImage);
    }
}
