/*
 * On click, hides the end layout, shows the replay layout and hides the start button, then calls
 * replay on the player.
 */
package ad.video;

import android.view.View;

public final class ReplayClickListener implements View.OnClickListener {
    public final FeedVideoAdView presenter;
    public ReplayClickListener(FeedVideoAdView videoAdView){
        this.presenter = videoAdView;
    }

    @Override
    public final void onClick(View view) {
        presenter.viewHolder.endLayout.setVisibility(View.GONE);
        presenter.viewHolder.replayLayout.setVisibility(View.VISIBLE);
        presenter.viewHolder.player.startButton.setVisibility(View.GONE);
        presenter.viewHolder.player.replay();
    }
}
