/*
 * Click handler that turns any tap on the video ad layout into an ad click on the owning
 * ExpressVideoView.
 */
package app.ad.express;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final ExpressVideoView videoView;

    public VideoClickListener(ExpressVideoView expressVideoView) {
        this.videoView = expressVideoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.videoView.onAdClick();
    }
}
