/*
 * Wraps a call to the owner activity's showRewardDoubleScore with the stored score, so the call
 * can be posted as a Runnable.
 */
package app.wheel.game;

import com.renrevex.asd.money.bamboo.game.wheel.WebViewActivity;

/**
 * Task for showing double score.
 */
public final class ShowDoubleScoreTask implements Runnable {
    public final WebViewActivity.WheelCallback owner;
    public final int score;

    public ShowDoubleScoreTask(WebViewActivity.WheelCallback owner, int score) {
        this.owner = owner;
        this.score = score;
    }

    @Override
    public void run() {
        owner.activity.showRewardDoubleScore(score);
    }
}
