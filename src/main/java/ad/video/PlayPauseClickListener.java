/*
 * Toggles the ad video between playing and paused on each click, showing the start button while
 * paused and hiding it while playing.
 */
package ad.video;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final FeedVideoAdView presenter;
    public PlayPauseClickListener(FeedVideoAdView videoAdView){
        presenter = videoAdView;
    }

    @Override
    public final void onClick(View view) {
        // state 5 resumes playback, any other state pauses it
        if (presenter.viewHolder.player.currentState == 5) {
            presenter.viewHolder.player.resumeVideo();
            presenter.viewHolder.player.startButton.setVisibility(View.GONE);
        } else {
            // Every state other than 5 takes this branch, so a click pauses whatever state the
            // player is in.
            presenter.viewHolder.player.pauseVideo();
            presenter.viewHolder.player.startButton.setVisibility(View.VISIBLE);
        }
    }
}
